package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Does nothing with a touch and leaves it to the view, so a slider it is set on follows the finger. */
public final class NoopTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
