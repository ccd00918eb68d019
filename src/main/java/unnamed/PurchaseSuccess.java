package unnamed;

/** The outcome handed to a purchase callback, carrying the object the operation completed with. */
public final class PurchaseSuccess {
    public final Object value;

    public PurchaseSuccess(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "PurchaseSuccess(value=" + this.value + ")";
    }
}
