package unnamed;

/**
 * An RGB colour space: a 3x3 matrix from linear RGB to XYZ (column-major) under its white point,
 * and the transfer curves between encoded and linear values. Component values range over
 * [min, max].
 */
public class RgbColorSpace extends ColorSpaceBase {
    public final WhitePoint whitePoint;
    public final float[] matrix;
    public final float[] inverse;
    public final float min;
    public final float max;
    /** Linear to encoded (OETF), as given. */
    public final DoubleTransform forwardTransfer;
    /** Encoded to linear (EOTF), as given. */
    public final DoubleTransform inverseTransfer;
    /** The EOTF, its encoded input clamped to [min, max]. */
    public final CurveFunction curve;
    /** The OETF, its encoded result clamped to [min, max]. */
    public final CurveFunction inverseCurve;

    public RgbColorSpace(String name, float[] matrix, WhitePoint whitePoint, DoubleTransform forwardTransfer,
            DoubleTransform inverseTransfer, float min, float max, int id) {
        super(id, 12884901888L, name);
        this.matrix = matrix;
        this.inverse = ColorMatrices.inverse3x3(matrix);
        this.whitePoint = whitePoint;
        this.forwardTransfer = forwardTransfer;
        this.inverseTransfer = inverseTransfer;
        this.min = min;
        this.max = max;
        this.curve = new CurveFunction(this, 1);
        this.inverseCurve = new CurveFunction(this, 0);
    }

    /**
     * The space adapted to the D50 white point (Bradford) when it is an RGB space with another
     * white point; any other space as it is.
     */
    public static ColorSpaceBase adaptToD50(ColorSpaceBase space) {
        if (!(space instanceof RgbColorSpace)) {
            return space;
        }
        final var rgb = (RgbColorSpace) space;
        if (WhitePoint.same(rgb.whitePoint, WhitePoint.D50)) {
            return rgb;
        }
        final var adaptation = ColorMatrices.chromaticAdaptation(ChromaticAdaptation.DEFAULT.transform,
                rgb.whitePoint.toXyz(), WhitePoint.D50_XYZ.clone());
        return new RgbColorSpace(rgb.name, ColorMatrices.multiply3x3(adaptation, rgb.matrix), WhitePoint.D50,
                rgb.forwardTransfer, rgb.inverseTransfer, rgb.min, rgb.max, -1);
    }

    @Override
    public float getMinValue(int component) {
        return min;
    }

    @Override
    public float getMaxValue(int component) {
        return max;
    }

    @Override
    public long toXy(float v0, float v1, float v2) {
        final float r = (float) curve.evaluate(v0);
        final float g = (float) curve.evaluate(v1);
        final float b = (float) curve.evaluate(v2);
        final float x = matrix[0] * r + matrix[3] * g + matrix[6] * b;
        final float y = matrix[1] * r + matrix[4] * g + matrix[7] * b;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    @Override
    public float toZ(float v0, float v1, float v2) {
        final float r = (float) curve.evaluate(v0);
        final float g = (float) curve.evaluate(v1);
        final float b = (float) curve.evaluate(v2);
        return matrix[2] * r + matrix[5] * g + matrix[8] * b;
    }

    @Override
    public long fromXyza(float x, float y, float z, float alpha, ColorSpaceBase colorSpace) {
        final float r = inverse[0] * x + inverse[3] * y + inverse[6] * z;
        final float g = inverse[1] * x + inverse[4] * y + inverse[7] * z;
        final float b = inverse[2] * x + inverse[5] * y + inverse[8] * z;
        return ColorLong.pack((float) inverseCurve.evaluate(r), (float) inverseCurve.evaluate(g),
                (float) inverseCurve.evaluate(b), alpha, colorSpace);
    }
}
