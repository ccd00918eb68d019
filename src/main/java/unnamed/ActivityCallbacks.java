package unnamed;

import android.app.Activity;

/** Told of an activity. */
public interface ActivityCallbacks {
    void onActivity(Activity activity);
}
