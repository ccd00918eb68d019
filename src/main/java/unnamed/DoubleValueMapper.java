package unnamed;

/**
 * Turns a Number into a double bounded by the owner's range. mode decides whether clamping happens
 * before or after the mapping.
 */
public final class DoubleValueMapper extends kotlin.jvm.internal.Lambda implements Callback7 {
    public final int mode;
    public final RgbColorSpace owner;

    public DoubleValueMapper(RgbColorSpace valueOwner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = valueOwner;
    }

    @Override
    public final Object transform(Object obj) {
        Number number;
        double doubleValue;
        int i = this.mode;
        RgbColorSpace valueOwner = this.owner;
        switch (i) {
            // Clamps to [min, max] first, then applies the owner's inverseTransfer (EOTF), whose result is
            // not clamped. With range 0..10, an input of 15 maps 10.
            case 0:
                number = (Number) obj;
                doubleValue = number.doubleValue();
                return valueOwner.inverseTransfer.evaluate(MiscUtils.coerceInDouble(doubleValue, valueOwner.min, valueOwner.max));
            // Any mode other than 0 applies forwardTransfer (OETF) first and then clamps, so the result
            // always lies within min..max.
            default:
                number = (Number) obj;
                doubleValue = number.doubleValue();
                return MiscUtils.coerceInDouble(valueOwner.forwardTransfer.evaluate(doubleValue), valueOwner.min, valueOwner.max);
        }
    }
}
