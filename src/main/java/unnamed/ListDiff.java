/*
 * Feeds DiffUtil two fixed lists and treats items as the same only when they are equal. An item
 * whose fields change therefore counts as one removal plus one insertion, not as an in-place
 * change.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/** Compares an adapter's old and new items; equal items count as the same, unchanged item. */
public final class ListDiff extends DiffUtil.Callback {
    public final List newItems;
    public final List oldItems;

    public ListDiff(List newItems, List oldItems) {
        this.newItems = newItems;
        this.oldItems = oldItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Both checks use Objects.equals, so two null items match without throwing.
        return Objects.equals(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }
}
