package unnamed;

/** The two actions of a screen's error state: reload the data, or refresh it after a change. */
public interface ScreenActions {
    void onReload();

    void onRefresh();
}
