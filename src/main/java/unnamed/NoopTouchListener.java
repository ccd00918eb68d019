package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Swallows every touch, so the view it is set on cannot be dragged by the user. */
public final class NoopTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
