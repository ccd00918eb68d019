/*
 * Builds the action list of a bottom sheet for one weight entry, reading the entry and its flags
 * from the view model. Edit and add-measurement always appear. Set-as-goal-start, add-photo and
 * delete appear only when the model allows them. Each item carries the entry as its payload.
 */
package unnamed;

import android.content.Context;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.PhotoType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class WeightEntryActions extends BottomSheetListFragment<WeightEntryActionsModel> {
    /**
     * Items keep a fixed order: edit, goal start, measurement, photo, delete.
     */
    @Override
    public final List getItems() {
        WeightEntry weightEntry = ((WeightEntryActionsModel) this.viewModel).entry;
        // A null entry is reported as an error and yields an empty list rather than a sheet of
        // items with no entry.
        if (weightEntry != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(itemOf(MenuItemConfigs.editItem, weightEntry));
            if (((WeightEntryActionsModel) this.viewModel).canSetGoalStart) {
                ActionItem goalStartItem = new ActionItem();
                goalStartItem.id = 1002;
                goalStartItem.payload = weightEntry;
                goalStartItem.extra = null;
                goalStartItem.titleRes = R.string.set_as_goal_start;
                goalStartItem.iconRes = 2131231202;
                goalStartItem.gradientEndColor = R.color.panther_gradient_end;
                goalStartItem.gradientStartColor = R.color.panther_gradient_start;
                goalStartItem.flags = 0;
                arrayList.add(goalStartItem);
            }
            ActionItem measurementItem = new ActionItem();
            measurementItem.id = 1004;
            measurementItem.payload = weightEntry;
            measurementItem.extra = null;
            measurementItem.titleRes = R.string.add_measurement;
            measurementItem.iconRes = 2131231196;
            measurementItem.gradientEndColor = R.color.death_gradient_end;
            measurementItem.gradientStartColor = R.color.death_gradient_start;
            measurementItem.flags = 0;
            arrayList.add(measurementItem);
            Map map = ((WeightEntryActionsModel) this.viewModel).photos;
            // Add photo appears only while the photo count differs from the number of photo types:
            // with 3 types and 2 photos it shows, but with 3 photos, or a null map, it does not.
            if (map != null && map.size() != PhotoType.values().length) {
                ActionItem photoItem = new ActionItem();
                photoItem.id = 1003;
                photoItem.payload = weightEntry;
                photoItem.extra = null;
                photoItem.titleRes = R.string.add_photo;
                photoItem.iconRes = 2131231170;
                photoItem.gradientEndColor = R.color.racetrack_gradient_end;
                photoItem.gradientStartColor = R.color.racetrack_gradient_start;
                photoItem.flags = 0;
                arrayList.add(photoItem);
            }
            if (((WeightEntryActionsModel) this.viewModel).canDelete) {
                arrayList.add(itemOf(MenuItemConfigs.deleteItem, weightEntry));
            }
            return arrayList;
        }
        Logger.reportError("Weight entry is null. Should not happen!");
        return Collections.EMPTY_LIST;
    }

    /** The item a shared menu config describes, acting on the given entry. */
    private static ActionItem itemOf(MenuItemConfig config, Object payload) {
        // Only the config's fields are copied; extra and flags keep their defaults.
        ActionItem item = new ActionItem();
        item.id = config.id;
        item.payload = payload;
        item.titleRes = config.titleResId;
        item.iconRes = config.iconResId;
        item.gradientStartColor = config.gradientStartColorResId;
        item.gradientEndColor = config.gradientEndColorResId;
        return item;
    }

    /**
     * The header always shows the weight string.
     */
    @Override
    public final String getHeaderTitle(Context context) {
        return context.getString(R.string.weight);
    }
}
