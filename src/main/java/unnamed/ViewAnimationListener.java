/*
 * Feeds each ValueAnimator frame to one of four targets chosen by type: a bottom sheet's
 * background interpolation, a collapsing toolbar's scrim alpha, the alpha of a FadeTarget's two
 * members followed by a redraw, or, for any other type, a float passed to a text input layout's
 * T0.A. The target must have the class its type expects, and the animated value must be a Float,
 * except an Integer for type 1.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public ViewAnimationListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.type) {
            case 0:
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                float value = ((Float) animator.getAnimatedValue()).floatValue();
                SheetBackground background = behavior.j;
                if (background != null) {
                    background.setInterpolation(value);
                    return;
                }
                return;
            case 1:
                ((CollapsingToolbarLayout) this.target).setScrimAlpha(((Integer) animator.getAnimatedValue()).intValue());
                return;
            case 2:
                // A fraction of 0.5 gives 127, since the cast truncates 127.5.
                int alpha = (int) (255.0f * ((Float) animator.getAnimatedValue()).floatValue());
                FadeTarget holder = (FadeTarget) this.target;
                holder.first.setAlpha(alpha);
                holder.second.setAlpha(alpha);
                holder.view.invalidate();
                return;
            default:
                ((TextInputLayout) this.target).T0.A(((Float) animator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
