package unnamed;

/** A two-list toggle: which list is shown first, its items, and which controls are visible. */
public final class ToggleData {
    public final ResultHolder items;
    public final boolean primaryIsA;
    public final boolean showProgress;
    public final boolean showIcon;
    public final boolean showToggle;

    public ToggleData(ResultHolder items, boolean primaryIsA, boolean showProgress, boolean showIcon, boolean showToggle) {
        this.items = items;
        this.primaryIsA = primaryIsA;
        this.showProgress = showProgress;
        this.showIcon = showIcon;
        this.showToggle = showToggle;
    }
}
