package unnamed;

import androidx.fragment.app.FragmentManager;

/** A tapped bar of the weight chart: its day's entries, the dialog state, and where to show it. */
public final class WeightBar {
    public final DayEntries dayEntries;
    public final EntryDialogState viewModel;
    public final FragmentManager fragment;

    public WeightBar(DayEntries dayEntries, EntryDialogState viewModel, FragmentManager fragment) {
        this.dayEntries = dayEntries;
        this.viewModel = viewModel;
        this.fragment = fragment;
    }
}
