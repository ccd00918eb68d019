package unnamed;

import android.content.Context;

/** Hands a presenter the screen it works in. */
public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }
}
