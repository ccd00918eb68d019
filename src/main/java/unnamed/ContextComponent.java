package unnamed;

import android.content.Context;

/** A module that holds the context its files live under (ContextHolder). */
public abstract class ContextComponent {
    public final Context context;

    protected ContextComponent(Context context) {
        this.context = context;
    }
}
