package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.emoji2.emojipicker.EmojiView;

import java.util.List;

/**
 * Layout of an emoji variants popup: pages holds rows of one-based item numbers (0 is an empty
 * cell), and refreshLayout adds one row of emoji views per row to the container, each cell the size
 * of the anchor view.
 */
public abstract class EmojiPopupDesign extends BaseModule {
    public int[][] pages;

    protected EmojiPopupDesign(int kind) {
        super(kind);
    }

    public abstract LinearLayout getContainer();

    public abstract List getItems();

    public abstract void inflateIcon();

    public abstract Context getContext();

    public abstract View.OnClickListener getOnClickListener();

    public abstract int getColumnCount();

    public abstract int getRowCount();

    public abstract View getAnchorView();

    public final int[][] getPages() {
        return pages;
    }

    public final void refreshLayout() {
        for (int[] row : pages) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            for (int item : row) {
                EmojiView cell = new EmojiView(getContext());
                if (item != 0) {
                    cell.setEmoji((CharSequence) getItems().get(item - 1));
                    cell.setOnClickListener(getOnClickListener());
                }
                cell.setLayoutParams(new LinearLayout.LayoutParams(getAnchorView().getWidth(), getAnchorView().getHeight()));
                rowLayout.addView(cell);
            }
            getContainer().addView(rowLayout);
        }
    }
}
