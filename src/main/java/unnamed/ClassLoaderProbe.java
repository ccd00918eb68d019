/*
 * Holds a constant zero, and requests its own class loader during class initialization without
 * keeping it.
 */
package unnamed;

public abstract class ClassLoaderProbe {
    public static final int value;

    static {
        int val = 0;
        value = val;
        ClassLoaderProbe.class.getClassLoader();
    }
}
