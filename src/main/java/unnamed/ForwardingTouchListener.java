/*
 * Touch listener that starts forwarding a gesture to a popup's list once a drag leaves the view's
 * bounds plus touch slop. While not forwarding, a down event records the pointer and posts two
 * delayed TouchInterceptRunnables, and up or cancel removes them. A move outside the bounds
 * cancels them, stops the parent from intercepting, and asks the subclass through
 * onForwardingStarted whether to begin. While forwarding, each event is moved from the view's
 * coordinates into the list's and passed on until the list stops consuming, the gesture ends, or
 * the popup or list is gone; the popup is then dismissed. Detaching from the window resets the
 * forwarding state.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingTouchListener 
        implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Scaled touch slop in pixels, the margin added around the view's bounds before a move counts
     * as leaving it.
     */
    public final float touchSlop;
    public final int tapTimeout;
    /**
     * Midpoint of the tap and long-press timeouts, used as the delay for pendingTapPress. For
     * example, 100 and 500 ms give 300.
     */
    public final int longPressTimeout;
    /**
     * Scratch array reused for screen locations, so forwarding needs no new array per event.
     */
    public final int[] location = new int[2];
    public TouchInterceptRunnable pendingLongPress;
    public TouchInterceptRunnable pendingTapPress;
    public boolean forwarding;
    /**
     * Pointer id captured on down, reset to -1 on detach.
     */
    public int activePointerId;
    public final View view;

    public abstract Popup getPopup();

    public abstract boolean onForwardingStarted();

    /**
     * Dismisses a showing popup and returns true, which makes onTouch end forwarding; an override
     * can return false to keep it.
     */
    public boolean dismissPopup() {
        Popup popup = this.getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }

        return true;
    }

    public final void cancelTimers() {
        TouchInterceptRunnable pendingTapPress = this.pendingTapPress;
        View view = this.view;
        if (pendingTapPress != null) {
            view.removeCallbacks(pendingTapPress);
        }

        TouchInterceptRunnable pendingLongPress = this.pendingLongPress;
        if (pendingLongPress != null) {
            view.removeCallbacks(pendingLongPress);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The return value includes the previous state, so the event that ends forwarding is still
        // reported as consumed.
        boolean wasForwarding = this.forwarding;
        View view = this.view;
        boolean handled;
        forwardCheck: {
            if (wasForwarding) {
                Popup popup = this.getPopup();
                if (popup != null && popup.isShowing()) {
                    DropDownListView popupListView = popup.getListView();
                    if (popupListView != null && popupListView.isShown()) {
                        // A copy without history is shifted by the view's screen position and then
                        // back by the list's, which leaves the original event untouched.
                        MotionEvent srcEvent = MotionEvent.obtainNoHistory(event);
                        int[] location = this.location;
                        view.getLocationOnScreen(location);
                        srcEvent.offsetLocation(location[0], location[1]);
                        popupListView.getLocationOnScreen(location);
                        srcEvent.offsetLocation(-location[0], -location[1]);
                        boolean consumed = popupListView.onForwardedEvent(srcEvent, this.activePointerId);
                        srcEvent.recycle();
                        int action = event.getActionMasked();
                        // Forwarding continues only while the list consumes the event and the
                        // action is neither up (1) nor cancel (3).
                        if (consumed && action != 1 && action != 3) {
                            handled = true;
                            break forwardCheck;
                        }
                    }
                }

                handled = !this.dismissPopup();
            } else {
                boolean newForwarding = false;
                // A disabled view never starts forwarding.
                if (view.isEnabled()) {
                    int action = event.getActionMasked();
                    switch (action) {
                        // Down (0) records the pointer and posts both runnables. Each runnable is
                        // created on first use and reused afterwards.
                        case 0 -> {
                            this.activePointerId = event.getPointerId(0);
                            TouchInterceptRunnable pendingLongPress = this.pendingLongPress;
                            if (pendingLongPress == null) {
                                pendingLongPress = new TouchInterceptRunnable(this, 0);
                                this.pendingLongPress = pendingLongPress;
                            }
                            view.postDelayed(pendingLongPress, this.tapTimeout);
                            TouchInterceptRunnable pendingTapPress = this.pendingTapPress;
                            if (pendingTapPress == null) {
                                pendingTapPress = new TouchInterceptRunnable(this, 1);
                                this.pendingTapPress = pendingTapPress;
                            }
                            view.postDelayed(pendingTapPress, this.longPressTimeout);
                        }
                        // Up (1) or cancel (3) removes both pending runnables.
                        case 1, 3 -> this.cancelTimers();
                        case 2 -> {
                            int pointerIndex = event.findPointerIndex(this.activePointerId);
                            // The tracked pointer is not in this move event, so no bounds check is
                            // made.
                            if (pointerIndex < 0) {
                                break;
                            }
                            float x = event.getX(pointerIndex);
                            float y = event.getY(pointerIndex);
                            // For example, width 100 and slop 8 keep x inside for -8 <= x < 108.
                            float slop = this.touchSlop;
                            float minimum = -slop;
                            // Pointer left the view plus slop: start forwarding to the popup.
                            if (!(x >= minimum) || !(y >= minimum)
                                    || !(x < view.getRight() - view.getLeft() + slop)
                                    || !(y < view.getBottom() - view.getTop() + slop)) {
                                this.cancelTimers();
                                // Stops ancestors from intercepting the rest of a gesture that may
                                // now be forwarded.
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                if (this.onForwardingStarted()) {
                                    newForwarding = true;
                                }
                            }
                        }
                        default -> {
                        }
                    }
                }

                handled = newForwarding;
                if (handled) {
                    long now = SystemClock.uptimeMillis();
                    // A synthetic cancel (action 3) is sent to the view so its own press handling
                    // stops once forwarding takes over.
                    MotionEvent fakeEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                    view.onTouchEvent(fakeEvent);
                    fakeEvent.recycle();
                }
            }
        }

        this.forwarding = handled;
        return handled || wasForwarding;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.forwarding = false;
        this.activePointerId = -1;
        TouchInterceptRunnable pendingLongPress = this.pendingLongPress;
        if (pendingLongPress != null) {
            this.view.removeCallbacks(pendingLongPress);
        }
    }

    public ForwardingTouchListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        // Registering for attach changes lets onViewDetachedFromWindow reset the state.
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }
}
