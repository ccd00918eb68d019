/*
 * Hands its Context straight to ContextComponent and adds the AppContextKey type. It keeps no
 * state of its own.
 */
package unnamed;

import android.content.Context;

public class ContextHolder extends ContextComponent implements AppContextKey {
    public ContextHolder(Context context) {
        super(context);
    }
}
