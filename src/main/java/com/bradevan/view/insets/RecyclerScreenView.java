/*
 * RecyclerView whose bottom padding is always the sum of two stored parts: a base value and the
 * latest bottom window inset. Both setBasePaddingBottom and onInsetsChanged update one part and
 * rebuild the total from both, so the result does not depend on the order of calls. Clipping to
 * padding is turned off so items can scroll into the padded area.
 */
package com.bradevan.view.insets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.SelectableView;
import unnamed.WindowInsets2;

/**
 * Inset-aware RecyclerView.
 */
public class RecyclerScreenView extends RecyclerView implements SelectableView {

    /**
     * Starts as the XML bottom padding and is replaced by setBasePaddingBottom.
     */
    public int basePaddingBottom;
    /**
     * Stays 0 until the first onInsetsChanged, so the padding equals the base alone before any
     * insets arrive.
     */
    public int insetBottom;

    public RecyclerScreenView(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);

        setClipToPadding(false);
        basePaddingBottom = getPaddingBottom();
    }

    /**
     * Sets the base bottom padding to which the bottom inset is added.
     */
    public void setBasePaddingBottom(int navigationSize) {
        // Replaces the base outright. With an inset of 48 already stored, a base of 56 gives 104.
        basePaddingBottom = navigationSize;
        setPadding(
            getPaddingLeft(),
            getPaddingTop(),
            getPaddingRight(),
            basePaddingBottom + insetBottom
        );
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 winInsets) {
        // Stored so that a later base change can reuse it without waiting for another insets
        // callback.
        insetBottom = winInsets.insets.bottom();
        setPadding(
            getPaddingLeft(),
            getPaddingTop(),
            getPaddingRight(),
            basePaddingBottom + insetBottom
        );
    }
}
