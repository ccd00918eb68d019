package unnamed;

/** A screen that reloads when its purchase model has changed. */
public interface PurchasesObserver extends MainThreadObservable.Listener {
    void performRefresh();

    @Override
    default void refreshData() {
        performRefresh();
    }
}
