package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares the old and new rows of a list for its adapter. Kind 0 (achievements): the same row is
 * the same achievement type. Kind 2 (challenges tab): the row of running challenges stays one row,
 * and a suggestion is the same row for the same challenge kind. Other rows and kinds: the same row
 * is an equal item of the same class.
 */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final int kind;
    public List oldItems;
    public List newItems;

    public ListDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        final Object oldItem = oldItems.get(oldPosition);
        final Object newItem = newItems.get(newPosition);
        if (kind == 0 && oldItem instanceof AchievementItem && newItem instanceof AchievementItem) {
            return ((AchievementItem) oldItem).type == ((AchievementItem) newItem).type;
        }
        if (kind == 2 && oldItem instanceof List && newItem instanceof List) {
            return true;
        }
        if (kind == 2 && oldItem instanceof ChallengeItem && newItem instanceof ChallengeItem) {
            return ((ChallengeItem) oldItem).kind.equals(((ChallengeItem) newItem).kind);
        }
        return oldItem == newItem || (oldItem.getClass() == newItem.getClass() && oldItem.equals(newItem));
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        return oldItems.get(oldPosition).equals(newItems.get(newPosition));
    }
}
