package unnamed;

import android.app.Activity;

/**
 * Takes the photo of a challenge with the camera for a screen; the action runs when a photo was
 * taken. It stops with the screen and is released when the screen goes.
 */
public final class PhotoCaptureHelper {
    public Activity activity;
    public final Object resultCaller;
    public final String source;
    public Object action;
    public boolean active = true;

    public PhotoCaptureHelper(Activity activity, Object resultCaller, String source, Object action) {
        this.activity = activity;
        this.resultCaller = resultCaller;
        this.source = source;
        this.action = action;
    }

    /** The screen stopped: no capture runs on. */
    public final void stop() {
        active = false;
    }

    /** The screen is gone: the helper lets go of it. */
    public final void release() {
        active = false;
        activity = null;
        action = null;
    }
}
