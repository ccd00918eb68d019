/*
 * Applies the top, left and right window insets to a view's padding, and optionally to its height,
 * from a fixed set of base values taken at construction. onApplyWindowInsets reads compat insets
 * and onInsetsChanged reads a WindowInsets2. Both do the same update and leave the bottom padding
 * alone.
 */
package unnamed;

import android.view.View;

public final class InsetsPaddingListener implements InsetsListener {
    /**
     * A negative value leaves the layout height unchanged. Otherwise the height becomes this value
     * plus the top inset.
     */
    public final int heightOverride;
    public final View view;
    public final int xPadding;
    public final int yEndPadding;
    public final int endPadding;

    // Applies the same paddings from compat insets.
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ScreenInsets insets = windowInsetsCompat.impl.getInsets(519);
        View view2 = this.view;
        int height = this.heightOverride;
        if (height >= 0) {
            // For example, a height of 56 with a top inset of 24 gives a height of 80.
            // setLayoutParams is called again so that the view applies the change.
            view2.getLayoutParams().height = height + insets.top;
            view2.setLayoutParams(view2.getLayoutParams());
        }
        // Adds the insets to the base values, not to the current padding, so repeated inset
        // callbacks do not stack. For example, a base of 16 with a left inset of 24 always gives
        // 40.
        view2.setPadding(this.xPadding + insets.left, this.yEndPadding + insets.top, this.endPadding + insets.right, view2.getPaddingBottom());
        return windowInsetsCompat;
    }

    public InsetsPaddingListener(View view, int heightOverride, int paddingStart, int paddingTop, int paddingEnd) {
        this.heightOverride = heightOverride;
        this.view = view;
        this.xPadding = paddingStart;
        this.yEndPadding = paddingTop;
        this.endPadding = paddingEnd;
    }

    /** The insets of the screen: the same base paddings plus the left, top and right insets. */
    @Override
    public final void onInsetsChanged(WindowInsets2 insets) {
        // Kept in step with onApplyWindowInsets so both inset sources produce the same layout.
        final var target = this.view;
        if (heightOverride >= 0) {
            target.getLayoutParams().height = heightOverride + insets.getTop();
            target.setLayoutParams(target.getLayoutParams());
        }
        target.setPadding(xPadding + insets.getLeft(), yEndPadding + insets.getTop(), endPadding + insets.getRight(), target.getPaddingBottom());
    }
}
