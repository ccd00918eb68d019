/*
 * Sets a zero default and calls ValuePacker.pack once at class initialization, discarding its
 * result.
 */
package unnamed;

public abstract class ZeroConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ValuePacker.pack(0, 0, 5);
    }
}
