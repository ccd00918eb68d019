package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Passes the gestures of a sheet to its helper's callback (a fling or a scroll). */
public final class SheetGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureSheetHelper helper;

    public SheetGestureListener(GestureSheetHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }
}
