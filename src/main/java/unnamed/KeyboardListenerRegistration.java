package unnamed;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * A keyboard-visibility listener registered on an activity's root view. Both are held weakly so
 * the registration does not keep the activity alive; the owner removes the listener and clears
 * the references when the activity goes away.
 */
public final class KeyboardListenerRegistration {
    public final WeakReference activityRef;
    public final WeakReference listenerRef;

    public KeyboardListenerRegistration(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.activityRef = new WeakReference(activity);
        this.listenerRef = new WeakReference(listener);
    }
}
