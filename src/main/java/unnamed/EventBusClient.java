package unnamed;

/** A screen that reloads when the data it shows changes (it observes a MainThreadObservable). */
public interface EventBusClient extends MainThreadObservable.Listener {
    void onDataChanged();

    @Override
    default void refreshData() {
        onDataChanged();
    }
}
