package unnamed;

/** Told when the observed data changed. */
public interface DataObserver {
    void onDataChanged();
}
