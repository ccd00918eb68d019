/*
 * Shared dp-based spacing constants, from 4 to 48, built once when the class loads.
 */
package unnamed;

public abstract class Dimens {

    public static final PercentSpec dimen12 = PercentSpecExtKt.dp(12.0f);

    public static final PercentSpec dimen16 = PercentSpecExtKt.dp(16.0f);

    public static final PercentSpec dimen20 = PercentSpecExtKt.dp(20.0f);

    public static final PercentSpec dimen28 = PercentSpecExtKt.dp(28.0f);

    public static final PercentSpec dimen32 = PercentSpecExtKt.dp(32.0f);

    public static final PercentSpec dimen4 = PercentSpecExtKt.dp(4.0f);

    public static final PercentSpec dimen48 = PercentSpecExtKt.dp(48.0f);

    public static final PercentSpec dimen8 = PercentSpecExtKt.dp(8.0f);
    public static final DimenValue zeroDimen;

    static {
        // Only the zero value is kept; each other DimenValue is built and discarded, so only
        // zeroDimen is reachable afterwards.
        new DimenValue(48.0F);
        new DimenValue(28.0F);
        new DimenValue(32.0F);
        new DimenValue(4.0F);
        new DimenValue(16.0F);
        new DimenValue(20.0F);
        new DimenValue(12.0F);
        zeroDimen = new DimenValue(0.0F);
        new DimenValue(8.0F);
    }
}
