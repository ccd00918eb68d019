/*
 * Holds two constants set once at class load; defaultValue comes from ConstraintUtil.makeValue.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final int defaultCount;
    public static final long defaultValue;

    static {
        defaultCount = 0;
        defaultValue = ConstraintUtil.makeValue(0, 0, 15);
    }
}
