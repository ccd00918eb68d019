/*
 * Sets DEFAULT_VALUE to 0 and reads SharedConstants.VALUE during class initialization.
 */
package unnamed;

public abstract class MiscConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        final int sharedValue = SharedConstants.VALUE;
    }
}
