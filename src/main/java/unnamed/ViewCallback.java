/*
 * View hooks: onAttach is optional; onBind and onStateChanged must be implemented.
 */
package unnamed;

import android.view.View;

public abstract class ViewCallback {
    public void onAttach(View view) {
    }

    public abstract void onBind(View view);

    public abstract void onStateChanged(View view, int state);
}
