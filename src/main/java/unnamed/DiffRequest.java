package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares an old and a new list of rows (kind 3: weight history rows). Weight rows are the same
 * row when they show the same day; contents compare by equals.
 */
public final class DiffRequest extends DiffUtil.Callback {
    public final int kind;
    public List oldItems;
    public List newItems;

    public DiffRequest(int kind) {
        this.kind = kind;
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
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        final Object oldItem = oldItems.get(oldPosition);
        final Object newItem = newItems.get(newPosition);
        if (oldItem instanceof WeightListItem && newItem instanceof WeightListItem) {
            return ((WeightListItem) oldItem).entry.getDate().equals(((WeightListItem) newItem).entry.getDate());
        }
        return oldItem.getClass() == newItem.getClass();
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return oldItems.get(oldPosition).equals(newItems.get(newPosition));
    }
}
