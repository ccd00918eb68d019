/*
 * Turns a finger lift inside a fixed rectangle on StreakCirclesView into a press on that view's
 * questionMarkClickListener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.bradevan.view.custom.StreakCirclesView;

public final class StreakCircleTouchListener implements View.OnTouchListener {
    public final StreakCirclesView view;
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;

    public StreakCircleTouchListener(StreakCirclesView streakCirclesView, float left, float right, float top, float bottom) {
        this.view = streakCirclesView;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP, so only a lift counts. The bounds are inclusive: with
        // left 10 and right 50, a lift at x 50 fires and one at x 51 does not.
        if (event.getAction() == 1) {
            float x = event.getX();
            float y = event.getY();
            if (left <= x && x <= right && top <= y && y <= bottom) {
                StreakCirclesView view = this.view;
                ViewPressListener listener = (ViewPressListener) view.questionMarkClickListener;
                // When no listener is set, the press is ignored without error.
                if (listener != null) {
                    listener.onPressed();
                }
            }
        }
        // Returning true consumes every event, including down and move, so the view's own
        // onTouchEvent never receives them.
        return true;
    }
}
