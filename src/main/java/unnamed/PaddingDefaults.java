/*
 * Declares zero as the default padding. Loading the class also builds a background state from a
 * fixed colour and checks that the padding is non-negative.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final int NO_PADDING;

    static {
        NO_PADDING = 0;
        BackgroundState.fromArgb((int) 4284900966L);
        if (((0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0)) == 0) {
            ErrorHelper.fail("Padding must be non-negative");
        }
    }
}
