/*
 * Holds the constant ZERO; its static block reads BackgroundState.defaultState.
 */
package unnamed;

public abstract class DefaultValues3 {
    public static final int ZERO = 0;

    static {
        int defaultState = BackgroundState.defaultState;
    }
}
