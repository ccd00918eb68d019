/*
 * Runs one of two steps for a ForwardingTouchListener, chosen by kind. Kind 0 only asks the view's
 * parent to stop intercepting touches. The other kind stops the host's timers. Then, if forwarding
 * may start, it takes the gesture away from the view by cancelling the view's touch handling and
 * marks the host as forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchInterceptRunnable implements Runnable {
    public final int kind;
    public final ForwardingTouchListener host;

    public TouchInterceptRunnable(ForwardingTouchListener host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ForwardingTouchListener host = this.host;
        switch (kind) {
            case 0:
                ViewParent parent = host.view.getParent();
                // A view with no parent skips the request instead of failing.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return;
            default:
                host.cancelTimers();
                View view = host.view;
                // The conditions are checked left to right, so onForwardingStarted runs only for a
                // view that is enabled and not long-clickable. If it returns false, nothing else
                // happens.
                if (view.isEnabled() && !view.isLongClickable() && host.onForwardingStarted()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is MotionEvent.ACTION_CANCEL, with down time and event time both
                    // set to now and coordinates 0,0. Sending it makes the view drop the gesture
                    // it was tracking. recycle then returns the event to MotionEvent's pool.
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    host.forwarding = true;
                    return;
                }
                return;
        }
    }
}
