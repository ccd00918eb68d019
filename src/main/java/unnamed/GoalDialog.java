package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bradevan.R;
import com.bradevan.data.entities.GoalObjective;

import java.util.ArrayList;
import java.util.List;

/** The sheet that picks the goal's objective (lose or gain weight); the pick goes to the "goal" result. */
public class GoalDialog extends BottomSheetListFragment2<GoalObjective, DefaultViewModel> {

    @Override
    public final PlayCoreLogger createHeader() {
        return new PlayCoreLogger(requireHostContext().getString(R.string.goal), 3);
    }

    /** One row per objective, in declaration order, labelled from its string resource. */
    @Override
    public final List buildItems(BaseViewModel viewModel) {
        final Context context = requireHostContext();
        final List items = new ArrayList();
        for (final GoalObjective objective : GoalObjective.values()) {
            final PickerItem item = new PickerItem();
            item.viewType = 0;
            item.value = objective;
            item.label = context.getString(objective.labelResId);
            items.add(item);
        }
        return items;
    }

    @Override
    public final Class getViewModelClass() {
        return DefaultViewModel.class;
    }

    public final void showDialog(FragmentActivity activity, String tag) {
        show(activity, tag);
    }
}
