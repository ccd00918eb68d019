/*
 * Wraps the owning RgbColorSpace's transfer functions as one DoubleTransform; the mode fixed at
 * construction picks the direction, and the space's min and max bound the values.
 */
package unnamed;

public final class CurveFunction implements DoubleTransform {
    public final int mode;
    public final RgbColorSpace owner;

    public CurveFunction(RgbColorSpace owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    // Mode 0 clamps the forward transfer's result; any other mode clamps the input of the inverse transfer.
    @Override
    public final double evaluate(double value) {
        switch (this.mode) {
            case 0:
                RgbColorSpace space = this.owner;
                // With min 0 and max 1, a forward result of 1.2 comes back as 1.0.
                double clamped = kotlin.ranges.RangesKt.coerceIn(space.forwardTransfer.evaluate(value), space.min, space.max);
                return clamped;
            default:
                RgbColorSpace space2 = this.owner;
                // Clamping first means the inverse transfer only sees values inside the range.
                double clamped2 = kotlin.ranges.RangesKt.coerceIn(value, space2.min, space2.max);
                return space2.inverseTransfer.evaluate(clamped2);
        }
    }
}
