package unnamed;

/** A screen with a list whose adapter reloads its rows on request. */
public class RefreshableScreen {
    public final Adapter listAdapter;

    public RefreshableScreen(Adapter listAdapter) {
        this.listAdapter = listAdapter;
    }

    /** An adapter that can reload its rows. */
    public interface Adapter {
        void refresh();
    }
}
