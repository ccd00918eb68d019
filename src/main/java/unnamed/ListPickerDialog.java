package unnamed;

import java.util.List;

/**
 * A bottom-sheet list picker whose rows are built for a listener type: the host screen (when it
 * is of the listener class) gets the pick.
 */
public abstract class ListPickerDialog<TItem, TListener> extends BottomSheetListFragment2<TItem, DefaultViewModel> {

    public abstract PlayCoreLogger createTitle();

    public abstract List createItems(PickerListener listener);

    public abstract Class getListenerClass();

    @Override
    public final PlayCoreLogger createHeader() {
        return createTitle();
    }

    @Override
    public final List buildItems(BaseViewModel viewModel) {
        final Object host = getActivity();
        return createItems(getListenerClass().isInstance(host) ? (PickerListener) host : null);
    }

    @Override
    public final Class getViewModelClass() {
        return DefaultViewModel.class;
    }
}
