package unnamed;

/** Holds a supplied value once it is known. */
public final class SupplierRef {
    public volatile Object value;
}
