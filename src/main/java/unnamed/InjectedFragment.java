/*
 * Base binding fragment that looks up a Refreshable from Modules on every attach, after the
 * superclass attach has run.
 */
package unnamed;

import android.content.Context;

public abstract class InjectedFragment<T extends ViewBinding> extends BaseBindingFragment<T> {
    public Refreshable navigator;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.navigator = (Refreshable) Modules.getInstance(Refreshable.class);
    }
}
