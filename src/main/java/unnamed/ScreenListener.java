package unnamed;

/**
 * A screen that observes data sources while resumed (refreshData reloads it) and hosts the
 * weight history list (its upgrade and achievement rows).
 */
public interface ScreenListener extends MainThreadObservable.Listener, WeightHistoryListener {
}
