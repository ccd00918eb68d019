/*
 * One touch listener serving three roles chosen by q: for 0 it calls c() on y at each press and
 * consumes every event; for 1 it times a task against presses inside a popup; for any other value
 * it hands events to y as a GestureDetector, but only while the touched view is checked.
 */
package unnamed;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

public final class MultiRoleTouchListener implements View.OnTouchListener {
    public final int q;
    public final Object y;

    public MultiRoleTouchListener(int kind, Object o) {
        this.q = kind;
        this.y = o;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (q) {
            case 0:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((k71) y).c();
                }
                // Returning true for every action, not just presses, keeps the view itself from
                // receiving any touch.
                return true;
            case 1:
                fo3 thisObj = (fo3) y;
                co3 showTask = thisObj.O;
                Handler handler = thisObj.S;
                PopupWindow popup = thisObj.W;
                int action = event.getAction();
                int touchX = (int) event.getX();
                int touchY = (int) event.getY();
                // A press inside the popup delays the task; releasing cancels it
                if ((action == MotionEvent.ACTION_DOWN)
                        && ((popup != null) && popup.isShowing())
                        && touchX >= 0 && touchX < popup.getWidth()
                        && touchY >= 0 && touchY < popup.getHeight()) {
                    // A press at (10, 20) on a showing 200x100 popup schedules the task 250 ms
                    // later; an ACTION_UP before then removes it, so only a longer hold lets it
                    // run.
                    handler.postDelayed(showTask, 250L);
                } else if (action == MotionEvent.ACTION_UP) {
                    handler.removeCallbacks(showTask);
                }
                // Returning false leaves the event to the view's own handling.
                return false;
            default:
                // Unchecked views return false without consulting the detector, so gestures are
                // ignored then.
                return ((Checkable) v).isChecked()
                        ? ((GestureDetector) y).onTouchEvent(event)
                        : false;
        }
    }
}
