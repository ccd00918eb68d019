package com.bradevan.view.insets;

import android.view.View;
import android.view.ViewGroup;

import unnamed.ViewUtils;
import unnamed.WindowInsets2;

/**
 * Specifies a type and place of an inset we want to obtain from a {@link WindowInsets2}.
 */
public enum InsetType {

    /**
     * Each constant overwrites one value with a top or bottom inset plus floating. Repeating a
     * call with the same input gives the same result.
     */
    TOP_PADDING {
        @Override
        public final void applyInset(View view, WindowInsets2 winInsets, int floating) {
            final int resultPadding = winInsets.getTopInset() + floating;
            ViewUtils.setPaddingTop(view, resultPadding);
        }

        // Returns the current padding, which after applyInset already includes the inset, not only
        // the XML value.
        @Override
        public final int readInset(View view) {
            return view.getPaddingTop();
        }
    },

    TOP_MARGIN {
        @Override
        public final void applyInset(View view, WindowInsets2 winInsets, int floating) {
            final int resultMargin = winInsets.getTopInset() + floating;
            final ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // A view with no layout params is left unchanged.
            if (layoutParams != null) {
                layoutParams.topMargin = resultMargin;
                // Setting the params again is what requests a layout, so the new margin actually
                // takes effect.
                view.setLayoutParams(layoutParams);
            }
        }

        @Override
        public final int readInset(View view) {
            // Params without margins read as 0, through a temporary empty MarginLayoutParams.
            return (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) view.getLayoutParams()
                    : new ViewGroup.MarginLayoutParams(0, 0)).topMargin;
        }
    },

    BOTTOM_PADDING {
        @Override
        public final void applyInset(View view, WindowInsets2 winInsets, int floating) {
            // Bottom uses insets.bottom() directly, unlike top which goes through getTopInset().
            // Left, top and right padding are kept.
            final int resultPadding = winInsets.insets.bottom() + floating;
            view.setPadding(
                    view.getPaddingLeft(),
                    view.getPaddingTop(),
                    view.getPaddingRight(),
                    resultPadding
            );
        }

        @Override
        public final int readInset(View view) {
            return view.getPaddingBottom();
        }
    },

    BOTTOM_MARGIN {
        @Override
        public final void applyInset(View view, WindowInsets2 winInsets, int floating) {
            final int resultMargin = winInsets.insets.bottom() + floating;
            final ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.bottomMargin = resultMargin;
                view.setLayoutParams(layoutParams);
            }
        }

        @Override
        public final int readInset(View view) {
            return (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) view.getLayoutParams()
                    : new ViewGroup.MarginLayoutParams(0, 0)).bottomMargin;
        }
    },

    /**
     * This lone semicolon closes the constant list so the abstract methods can follow.
     */
    ;

    /**
     * Applies an inset to a {@link View}.
     *
     * @param view The view where we are going to apply the inset.
     * @param winInsets The current window insets.
     * @param floatingValue The value we want to add to the inset. Denotes any extra space we want
     *                      to add.
     */
    public abstract void applyInset(
        View view,
        WindowInsets2 winInsets,
        int floatingValue
    );

    /**
     * Reads the current value of the inset from the provided view.
     */
    public abstract int readInset(View view);
}
