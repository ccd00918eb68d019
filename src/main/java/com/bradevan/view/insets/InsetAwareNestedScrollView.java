/*
 * Scroll container that keeps the bottom padding it was inflated with and adds the current bottom
 * window inset to it each time insets change.
 */
package com.bradevan.view.insets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import unnamed.SelectableView;
import unnamed.WindowInsets2;

/**
 * Inset-aware NestedScrollView that applies bottom insets as padding.
 */
public class InsetAwareNestedScrollView extends NestedScrollView implements SelectableView {

    public final int basePaddingBottom;

    public InsetAwareNestedScrollView(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);

        // With clipping to padding turned off, content scrolls through the padded strip instead of
        // being cut off at its edge.
        setClipToPadding(false);
        // Captured once, after the superclass has applied the XML padding, so each inset callback
        // adds to the original value rather than to the last result. For example, XML padding 16
        // with an inset of 48 gives 64 every time, not 112 on the second call.
        basePaddingBottom = getPaddingBottom();
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 winInsets) {
        // Only the bottom inset is used; left, top and right padding are kept as they are.
        final int bottomPadding = winInsets.insets.bottom();
        setPadding(
                getPaddingLeft(),
                getPaddingTop(),
                getPaddingRight(),
                basePaddingBottom + bottomPadding
        );
    }
}
