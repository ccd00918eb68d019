/*
 * Holds a zero initial value and creates a Sentinel with 0 when the class loads.
 */
package unnamed;

public abstract class DefaultValues2 {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        new Sentinel(0);
    }
}
