package unnamed;

import android.view.View;

/**
 * View calls of the transition code for releases before API 29, where they are hidden: each is
 * tried once and, when the release lacks it, replaced by the nearest public call from then on.
 */
public class ViewUtilsBase {
    private static boolean tryHiddenTransitionAlpha = true;
    private static boolean tryHiddenSetLeftTopRightBottom = true;
    private static boolean tryHiddenTransitionVisibility = true;

    public void setTransitionAlpha(View view, float alpha) {
        if (tryHiddenTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                tryHiddenTransitionAlpha = false;
            }
        }
        view.setAlpha(alpha);
    }

    public float getTransitionAlpha(View view) {
        if (tryHiddenTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                tryHiddenTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    /** Sets the view's bounds without a layout pass. */
    public void P(View view, int left, int top, int right, int bottom) {
        if (tryHiddenSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
                return;
            } catch (NoSuchMethodError e) {
                tryHiddenSetLeftTopRightBottom = false;
            }
        }
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    /** Sets the visibility a running transition shows, without changing the view's own. */
    public void Q(View view, int visibility) {
        if (tryHiddenTransitionVisibility) {
            try {
                view.setTransitionVisibility(visibility);
                return;
            } catch (NoSuchMethodError e) {
                tryHiddenTransitionVisibility = false;
            }
        }
        view.setVisibility(visibility);
    }
}
