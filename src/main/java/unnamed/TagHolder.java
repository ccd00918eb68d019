/*
 * Creates a LogTag from the class's simple name at load; LEVEL is always 0.
 */
package unnamed;

public final class TagHolder {
    public static final int LEVEL;
    public DoubleCheckedProvider handler;

    static {
        LEVEL = 0;
        new LogTag(12, TagHolder.class.getSimpleName());
    }
}
