package unnamed;

/** Receives the list of units once it is loaded. */
public final class UnitsListener {
    public final ResultCallback callback;

    public UnitsListener(ResultCallback callback) {
        this.callback = callback;
    }
}
