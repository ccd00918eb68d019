/*
 * Handles tap gestures for two targets chosen by type: 0 means a PhotoFullScreenActivity, any
 * other value a ZoomAttacher. Double taps zoom around the tap point, toggling between minimum and
 * maximum for the activity and cycling minimum, medium and maximum for the attacher. Single taps
 * toggle the activity's header, bottom bar and system bars. For the attacher they fire its click
 * listener and report whether the tap fell on the displayed image. Neither target handles
 * onDoubleTapEvent.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bradevan.view.activities.PhotoFullScreenActivity;
import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoTapListener implements GestureDetector.OnDoubleTapListener {
    /**
     * Selects the target's class; target is cast to match in every callback, so a mismatched pair
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public PhotoTapListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        switch (type) {
            case 0: {
                PhotoFullScreenActivity activity = (PhotoFullScreenActivity) target;
                try {
                    float scale = ((FullScreenBinding) activity.binding).photo.getScale();
                    float x = e.getX();
                    float y = e.getY();
                    // Any scale from minimum up to just below maximum jumps to maximum, and
                    // anything else returns to minimum. E.g. with min 1 and max 3, scale 1.5 goes
                    // to 3 and scale 3 goes to 1.
                    if (scale >= ((FullScreenBinding) activity.binding).photo.getMinimumScale()
                            && scale < ((FullScreenBinding) activity.binding).photo.getMaximumScale()) {
                        PhotoView photoView = ((FullScreenBinding) activity.binding).photo;
                        photoView.setScale(
                                ((FullScreenBinding) activity.binding).photo.getMaximumScale(),
                                x, y,
                                true
                        );
                    } else {
                        PhotoView photoView = ((FullScreenBinding) activity.binding).photo;
                        photoView.setScale(
                                ((FullScreenBinding) activity.binding).photo.getMinimumScale(),
                                x, y,
                                true
                        );
                    }
                } catch (ArrayIndexOutOfBoundsException ex) {
                    // ignored
                } catch (Exception ex) {
                    // Other failures are wrapped and sent to the crash reporter instead of being
                    // thrown.
                    CrashReporter.recordException(new RuntimeException(ex));
                }
                return true;
            }
            default: {
                ZoomAttacher attacher = (ZoomAttacher) target;
                try {
                    float scale = attacher.getScale();
                    float x = e.getX();
                    float y = e.getY();
                    // With min 1, medium 2 and max 3, repeated double taps cycle 1 → 2 → 3 → 1; in
                    // this branch only index errors are caught.
                    if (scale < attacher.mediumScale) attacher.setScale(attacher.mediumScale, x, y, true);
                    else if (scale >= attacher.mediumScale && scale < attacher.maximumScale) attacher.setScale(attacher.maximumScale, x, y, true);
                    else attacher.setScale(attacher.minimumScale, x, y, true);
                } catch (ArrayIndexOutOfBoundsException ex) {
                    // ignored
                }
                return true;
            }
        }
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        switch (type) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (type) {
            case 0: {
                PhotoFullScreenActivity activity = (PhotoFullScreenActivity) target;
                // Visibility is read before toggling, so true here means the controls are about to
                // be hidden.
                boolean visible = ((FullScreenBinding) activity.binding).header.getVisibility() == View.VISIBLE;

                // In landscape the bottom bar is left as it is and only the header fades.
                if (activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    PhotoFullScreenActivity.toggleVisibilityWithFade(((FullScreenBinding) activity.binding).layoutBottom);
                }
                PhotoFullScreenActivity.toggleVisibilityWithFade(((FullScreenBinding) activity.binding).header);

                // Hidden controls come back with the system bars; shown ones leave with them.
                WindowInsetsControllerCompat insetsController = activity.windowInsetsController;
                if (visible) {
                    insetsController.hide(WindowInsetsCompat.Type.systemBars());
                } else {
                    insetsController.show(WindowInsetsCompat.Type.systemBars());
                }
                return true;
            }
            default: {
                ZoomAttacher attacher = (ZoomAttacher) target;
                ImageView imageView = attacher.imageView;
                // The attacher's click listener gets the image view first, wherever the tap lands.
                if (null != attacher.onClickListener) {
                    attacher.onClickListener.onClick(imageView);
                }
                attacher.checkMatrixBounds();
                Matrix displayMatrix = attacher.getDisplayMatrix();
                // displayRect is the attacher's own RectF, overwritten in place with the
                // drawable's intrinsic size mapped through the display matrix.
                RectF displayRect = attacher.displayRect;
                if (null != (imageView.getDrawable())) {
                    displayRect.set(0, 0, imageView.getDrawable().getIntrinsicWidth(), imageView.getDrawable().getIntrinsicHeight());
                    displayMatrix.mapRect(displayRect);

                } else {
                    // Without a drawable there is no displayed image, so the tap is reported as
                    // unhandled.
                    displayRect = null;
                }

                final float x = e.getX(), y = e.getY();

                if (null != displayRect) {
                    // True is returned only for a tap inside the mapped image rectangle; taps on
                    // the empty margins return false.
                    if (displayRect.contains(x, y)) {

                        float xResult = (x - displayRect.left) / displayRect.width();
                        float yResult = (y - displayRect.top) / displayRect.height();

                        return true;
                    }
                }

                return false;
            }
        }
    }
}
