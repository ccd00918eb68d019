/*
 * Builds a six-column popup grid anchored to a view and drawn into a given LinearLayout. The
 * constructor stores its inputs and calls buildPages, which picks item indices from one half of
 * every twelve, shifts them by one, and lays them out row by row into the inherited pages array.
 * inflateIcon adds a clickable icon row sized like the anchor, wired to a ClickHandler that
 * receives this popup. The row count returned here fixes how many rows buildPages fills.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bradevan.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EmojiPickerPopup extends EmojiPopupDesign {

    public final Context context;
    public final View anchorView;
    public final List items;
    public final ClickHandler clickListener;
    public final LinearLayout container;

    public EmojiPickerPopup(Context context, View anchorView, List items, LinearLayout container, ClickHandler clickHandler) {
        super(4);
        this.context = context;
        this.anchorView = anchorView;
        this.items = items;
        this.container = container;
        this.clickListener = clickHandler;
        // pagesBuilt must be set before buildPages runs, because that call reads it to choose the
        // first half of each twelve.
        this.pagesBuilt = true;
        buildPages();
    }

    @Override
    public final LinearLayout getContainer() {
        return container;
    }

    @Override
    public final List getItems() {
        return items;
    }

    // Selects whether indices in the first or the second half of each group of twelve are shown
    public boolean pagesBuilt;

    /**
     * Works in two phases: first a single row of selected indices, then a reshaping into
     * getRowCount() - 1 rows of six. With 24 items whose indices are 0 to 23, the first half gives
     * 0–5 and 12–17, shifted to 1–6 and 13–18. getRowCount() is then 3, so pages becomes {{1..6},
     * {13..18}}.
     */
    public final void buildPages() {
        if (pagesBuilt) {
            Iterable<Integer> range = FontWeightRegistry.indices(items);
            ArrayList filtered = new ArrayList<>();
            Iterator iterator = range.iterator();
            // The loop reads the IndexIterator's hasMore field, so indices must produce that
            // iterator type or the cast throws.
            while (((IndexIterator) iterator).hasMore) {
                Object index = iterator.next();
                if (((Number) index).intValue() % 12 < 6) {
                    filtered.add(index);
                }
            }
            ArrayList shifted = new ArrayList<>(FontWeightRegistry.collectionSizeOrDefault(filtered, 10));
            int size = filtered.size();
            for (int i = 0; i < size; i++) {
                // Each kept index is stored plus one.
                shifted.add(Integer.valueOf(((Number) filtered.get(i)).intValue() + 1));
            }
            pages = new int[][] {
                    CollectionUtils.toIntArray(shifted)
            };
        } else {
            Iterable<Integer> range = FontWeightRegistry.indices(items);
            ArrayList filtered = new ArrayList<>();
            Iterator iterator = range.iterator();
            while (((IndexIterator) iterator).hasMore) {
                Object index = iterator.next();
                if (((Number) index).intValue() % 12 >= 6) {
                    filtered.add(index);
                }
            }
            ArrayList shifted = new ArrayList<>(FontWeightRegistry.collectionSizeOrDefault(filtered, 10));
            int size = filtered.size();
            for (int i = 0; i < size; i++) {
                shifted.add(Integer.valueOf(((Number) filtered.get(i)).intValue() + 1));
            }
            pages = new int[][] {
                    CollectionUtils.toIntArray(shifted)
            };
        }

        // One less than getRowCount(); with fewer than 12 items this is 0 and pages ends up empty.
        int totalPages = getRowCount() - 1;
        int[][] rows = new int[totalPages][6];

        int index = 0;
        for (int i = 0; i < totalPages; i++) {
            for (int j = 0; j < 6; j++) {
                // Cells past the end of the selected values stay 0, and values beyond totalPages ×
                // 6 are not copied.
                if (index < getPages()[0].length) {
                    rows[i][j] = getPages()[0][index++];
                }
            }
        }
        pages = rows;
    }

    @Override
    public final void inflateIcon() {
        LinearLayout linearLayoutBidirectionalPopup = new LinearLayout(context);
        linearLayoutBidirectionalPopup.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutBidirectionalPopup.setGravity(Gravity.CENTER);
        linearLayoutBidirectionalPopup.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        // View.inflate with a root attaches the layout to the row and returns that row, so both
        // lookups find the same icon.
        View viewBidirectionalIcon = View.inflate(context, R.layout.emoji_picker_popup_bidirectional, linearLayoutBidirectionalPopup);
        AppCompatImageView appCompatImageViewBidirectionalIcon = viewBidirectionalIcon.findViewById(R.id.emoji_picker_popup_bidirectional_icon);
        // The icon takes the anchor's current width and height, which are 0 if the anchor has not
        // been laid out yet.
        appCompatImageViewBidirectionalIcon.setLayoutParams(new LinearLayout.LayoutParams(
                anchorView.getWidth(),
                anchorView.getHeight()
        ));

        container.addView(linearLayoutBidirectionalPopup);

        AppCompatImageView img = linearLayoutBidirectionalPopup.findViewById(R.id.emoji_picker_popup_bidirectional_icon);
        img.setOnClickListener(new ClickHandler(8, this, img));
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    @Override
    public final int getColumnCount() {
        return 6;
    }

    @Override
    public final int getRowCount() {
        // Half the items split into rows of six, plus one, using integer division: 24 items give
        // 24/2/6 + 1 = 3.
        return items.size() / 2 / 6 + 1;
    }

    @Override
    public final View getAnchorView() {
        return anchorView;
    }
}
