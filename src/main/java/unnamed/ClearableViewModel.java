package unnamed;

/** A view model: b() clears it when its store is cleared. */
public abstract class ClearableViewModel {
    private boolean cleared;

    public final void b() {
        this.cleared = true;
        onCleared();
    }

    protected void onCleared() {
    }
}
