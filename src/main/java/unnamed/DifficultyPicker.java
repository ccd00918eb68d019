/*
 * List picker dialog for difficulty. Its title comes from the select_difficulty string, and its
 * items are built from the values 1 to 7.
 */
package unnamed;

import com.bradevan.R;

import java.util.Arrays;
import java.util.List;

public class DifficultyPicker extends ListPickerDialog<Integer, DifficultyListener> {
    @Override
    public final PlayCoreLogger createTitle() {
        String title = requireHostContext().getString(R.string.select_difficulty);
        return new PlayCoreLogger(title, 3);
    }

    @Override
    public final List createItems(PickerListener dismissListener) {
        DifficultyListener param = (DifficultyListener) dismissListener;
        List<Integer> items = Arrays.asList(new Integer[]{1, 2, 3, 4, 5, 6, 7});
        // Each of the values 1 to 7 is mapped through a MultiActionHandler2 bound to this dialog.
        return AppUtils.mapNonNull(items, new MultiActionHandler2(14, this));
    }

    @Override
    public final Class getListenerClass() {
        return DifficultyListener.class;
    }
}
