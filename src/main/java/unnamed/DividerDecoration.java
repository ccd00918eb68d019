/*
 * Makes room under list rows and draws a divider there. getItemOffsets reserves the divider's
 * intrinsic height under every row except the adapter's last, and onDraw paints the drawable into
 * each gap across the list's padded width. Both methods read divider, so it has to be set before
 * the list lays out or draws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Draws the divider drawable below every row of a vertical list except the last. */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public Drawable divider;

    public DividerDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, only position 4 gets a bottom offset of 0; positions 0 to 3 get the
        // divider height.
        boolean last = parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // left and right keep the divider inside the list's horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The loop stops before the last child on screen. Each divider starts at the child's
        // bottom plus its bottom margin: a row spanning y 0..100 with a margin of 8 gets a divider
        // from 108 down by the intrinsic height.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
