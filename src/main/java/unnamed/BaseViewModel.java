package unnamed;

/**
 * A screen's view model, kept in a ModelStore under its key while the screen lives. clear() is
 * called once when the store drops it (replaced under the same key, or the store is cleared);
 * subclasses free what they hold in onCleared().
 */
public abstract class BaseViewModel extends androidx.lifecycle.ViewModel {
    public volatile boolean cleared;

    public void onCleared() {
    }

    public final void clear() {
        cleared = true;
        onCleared();
    }
}
