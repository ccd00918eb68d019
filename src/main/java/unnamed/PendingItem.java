package unnamed;

/** An item waiting on a stack to be processed. */
public final class PendingItem {
    public final Object value;

    public PendingItem(Object value) {
        this.value = value;
    }
}
