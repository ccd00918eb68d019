package unnamed;

/** Clicks of a panel with a left picker and a "show all" link. */
public interface PickerPanelCallbacks {
    void onShowAllClicked();

    void onLeftPickerClicked();
}
