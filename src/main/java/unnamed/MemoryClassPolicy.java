/*
 * Gathers the ActivityManager and display metrics for a context. scale is set to 0 on low-RAM
 * devices and left at 1 otherwise.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryClassPolicy {
    public final Context context;
    public final ActivityManager activityManager;
    public float scale = 1.0f;
    public final MultiActionHandler screenMetrics;

    public MemoryClassPolicy(Context context) {
        this.context = context;
        // "activity" is the value of Context.ACTIVITY_SERVICE.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        this.activityManager = activityManager;
        this.screenMetrics = new MultiActionHandler(11, context.getResources().getDisplayMetrics());
        if (activityManager.isLowRamDevice()) {
            this.scale = 0.0f;
        }
    }
}
