/*
 * LinearLayout that keeps the bottom padding it was inflated with and adds the current bottom
 * window inset to it on each insets change.
 */
package com.bradevan.view.insets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.SelectableView;
import unnamed.WindowInsets2;

/**
 * Inset-aware LinearLayout that applies bottom insets as padding.
 */
public class ScrollContainerLinearLayout extends LinearLayout implements SelectableView {

    public final int basePaddingBottom;

    public ScrollContainerLinearLayout(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);

        // Children drawn inside the padded strip stay visible because clipping to padding is
        // turned off.
        setClipToPadding(false);
        // Read once after the superclass constructor, so repeated inset callbacks replace the
        // extra padding instead of stacking it. For example, base 12 with an inset of 40 always
        // gives 52.
        basePaddingBottom = getPaddingBottom();
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 winInsets) {
        final int bottomPadding = winInsets.insets.bottom();
        setPadding(
                getPaddingLeft(),
                getPaddingTop(),
                getPaddingRight(),
                basePaddingBottom + bottomPadding
        );
    }
}
