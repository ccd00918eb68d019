package unnamed;

/** Counts purchases made one after another within a session; reset when the session changes. */
public final class ConsecutivePurchaseTracker {
    public int count;

    public final void reset() {
        this.count = 0;
    }
}
