package unnamed;

import android.content.Context;

/**
 * Holds the given context exactly as passed in, with no conversion.
 */
public class ContextHolder extends ContextComponent {
    public ContextHolder(Context context) {
        super(context);
    }
}
