package unnamed;

/**
 * The weekly pace picker: the chosen pace (state) in the unit of the settings; refreshViews shows
 * the state again after a change.
 */
public class PacePickerFragment extends BaseFragment {
    public PaceState state = new PaceState();
    public UnitSettings settings = Modules.getInstance(UnitSettings.class);
    /** Redraws the pace views from state; set by the view that shows them. */
    public Runnable onStateChanged;

    public void refreshViews() {
        if (onStateChanged != null) {
            onStateChanged.run();
        }
    }
}
