package unnamed;

import androidx.lifecycle.ViewModel;

import com.bradevan.data.entities.WeightEntry;

import java.util.Map;

/**
 * What the weight entry action sheet offers: the entry, whether it may become the goal start or
 * be deleted, and the photos it already has (by type; null while unknown).
 */
public class WeightEntryActionsModel extends ViewModel {
    public WeightEntry entry;
    public boolean canSetGoalStart;
    public Map photos;
    public boolean canDelete;
}
