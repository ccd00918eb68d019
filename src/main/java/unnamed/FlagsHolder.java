package unnamed;

/**
 * Holds a group of flags: {@code supplier.value} is the group object (null for the groups whose
 * flags are static fields) and get() returns it. Reading the holder loads the group's class.
 */
public class FlagsHolder {
    /** Makes the flag group once. */
    public static final class Supplier {
        public final Object value;

        public Supplier(Object value) {
            this.value = value;
        }
    }

    public final Supplier supplier;

    public FlagsHolder(Object flags) {
        this.supplier = new Supplier(flags);
    }

    public final Object get() {
        return this.supplier.value;
    }
}
