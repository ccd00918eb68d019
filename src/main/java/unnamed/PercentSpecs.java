/*
 * Exposes eight fixed spacing specs and one zero curve under constant names, each read from Dimens
 * when this class is initialised.
 */
package unnamed;

public abstract class PercentSpecs {

    public static final PercentSpec DIMEN_4 = Dimens.dimen4;
    public static final PercentSpec DIMEN_8 = Dimens.dimen8;
    public static final PercentSpec DIMEN_12 = Dimens.dimen12;
    public static final PercentSpec DIMEN_16 = Dimens.dimen16;
    public static final PercentSpec DIMEN_20 = Dimens.dimen20;
    public static final PercentSpec DIMEN_28 = Dimens.dimen28;
    public static final PercentSpec DIMEN_32 = Dimens.dimen32;
    public static final PercentSpec DIMEN_48 = Dimens.dimen48;
    public static final PercentCurve ZERO_DIMEN = Dimens.zeroDimen;

    static {
        // Checks that the constant percent 100 lies in [0, 100] and logs the message otherwise.
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            Log2.log("The percent should be in the range of [0, 100]");
        }
    }
}
