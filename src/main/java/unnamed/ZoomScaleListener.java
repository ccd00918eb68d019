/*
 * Feeds pinch gestures into the owner's zoomState, scaling around the gesture's focus point.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ZoomScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final ZoomGestureHandler owner;

    public ZoomScaleListener(ZoomGestureHandler zoomGestureHandler) {
        this.owner = zoomGestureHandler;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        // Returning false leaves the event unhandled, so the detector keeps accumulating until a
        // usable factor arrives.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        // Negative factors are skipped but still return true; e.g. 1.2 at focus (100, 200) calls
        // scaleBy(1.2, 100, 200).
        if (scaleFactor >= 0.0f) {
            this.owner.zoomState.scaleBy(scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        }
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Returning true lets the detector go on to report onScale.
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}
