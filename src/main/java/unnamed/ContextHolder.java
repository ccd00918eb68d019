package unnamed;

import android.content.Context;

/**
 * Holds the given context exactly as passed in, with no conversion.
 */
public class ContextHolder implements ContextComponent {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
