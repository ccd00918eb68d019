package unnamed;

import android.view.View;

/**
 * View calls of the transition code from API 29 on, where they are public.
 */
public class ViewUtilsApi29 extends ViewUtilsBase {
    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void P(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void Q(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
