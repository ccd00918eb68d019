package unnamed;

/**
 * Turns a Number into a double bounded by the owner's range. mode decides whether clamping happens
 * before or after the mapping.
 */
public final class DoubleValueMapper extends kotlin.jvm.internal.Lambda implements Callback7 {
    public final int mode;
    public final ValueOwner owner;

    public DoubleValueMapper(ValueOwner valueOwner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = valueOwner;
    }

    @Override
    public final Object transform(Object obj) {
        Number number;
        double doubleValue;
        int i = this.mode;
        ValueOwner valueOwner = this.owner;
        switch (i) {
            // Clamps to [minValue, maxValue] first, then applies outputMapping, whose result is
            // not clamped. With range 0..10, an input of 15 maps 10.
            case 0:
                number = (Number) obj;
                doubleValue = number.doubleValue();
                return valueOwner.outputMapping.map(MiscUtils.coerceInDouble(doubleValue, valueOwner.minValue, valueOwner.maxValue));
            // Any mode other than 0 applies inputMapping first and then clamps, so the result
            // always lies within minValue..maxValue.
            default:
                number = (Number) obj;
                doubleValue = number.doubleValue();
                return MiscUtils.coerceInDouble(valueOwner.inputMapping.map(doubleValue), valueOwner.minValue, valueOwner.maxValue);
        }
    }
}
