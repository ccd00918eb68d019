/*
 * On each animation frame, computes a margin from startMargin toward 0 using the animated
 * fraction, then applies it to the sheet's layout params through the behavior's helper and
 * requests a new layout. The listener holds the params and view it changes, so one instance serves
 * one sheet animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final SideSheetBehavior sheetBehavior;
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int startMargin;
    public final View contentView;

    public SideSheetAnimationListener(
            SideSheetBehavior sideSheetBehavior,
            ViewGroup.MarginLayoutParams marginParams,
            int startMarginValue,
            View sheetContentView) {
        this.sheetBehavior = sideSheetBehavior;
        this.layoutParams = marginParams;
        this.startMargin = startMarginValue;
        this.contentView = sheetContentView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        DiffInput viewHelper = sheetBehavior.a;
        // The animated fraction already includes the animator's interpolator.
        float fraction = valueAnimator.getAnimatedFraction();
        // startMargin is the value at the start and 0 the value at the end.
        int margin = ValueLerp.interpolate(startMargin, fraction, 0);
        viewHelper.applyMargin(layoutParams, margin);
        // A changed margin only takes effect after a layout pass, so without this request the
        // sheet would not move.
        contentView.requestLayout();
    }
}
