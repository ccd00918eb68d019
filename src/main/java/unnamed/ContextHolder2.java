/*
 * Stores an Android Context for ResultCallback10 use and adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;

public class ContextHolder2 implements ResultCallback10 {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
