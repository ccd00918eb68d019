/*
 * Groups an activity with its callbacks object; presenter is the only mutable field and starts as
 * null.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;
    public final TypefaceConsumer callbacks;
    public WindowLayoutInfo presenter;

    public ActivityHolder(Activity activity, ActivityListener listener, TypefaceConsumer callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }
}
