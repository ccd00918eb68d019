/*
 * Transition helper that forwards each call straight to the View API. Alpha and visibility use the
 * transition-specific properties, which are kept separate from the view's own alpha and
 * visibility, and bounds and matrix conversions use the view's direct methods.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionImpl extends ViewTransitionBase {

    @Override
    public void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void transformToLocal(ViewGroup view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public float getAlpha(View view) {
        return view.getTransitionAlpha();
    }
}
