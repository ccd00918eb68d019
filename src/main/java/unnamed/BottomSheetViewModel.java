package unnamed;

import androidx.lifecycle.ViewModel;

/** The state of a list bottom sheet that outlives a configuration change: the row last chosen. */
public class BottomSheetViewModel extends ViewModel {
    public Object selectedItem;
}
