/*
 * A ColorSpaceBase whose first component is bounded to 0..1 and other two to -0.5..0.5, converting
 * between its components and x, y, z values through two 3x3 matrices with a cube or cube root
 * between them. toXy and toZ clamp, apply the inverse backward matrix, cube each result and apply
 * the inverse forward matrix; fromXyza runs the same steps in reverse and packs the result with
 * alpha.
 */
package unnamed;

public final class SrgbColorSpace extends ColorSpaceBase {
    public static final float[] backwardMatrix;
    /**
     * Static initializers run in textual order, so this must stay above the static block that
     * inverts it; each matrix is stored column-major, with entries i, i+3 and i+6 forming row i of
     * the product.
     */
    public static final float[] forwardMatrix = ColorMatrices.multiply3x3(new float[]{0.818933f, 0.032984544f, 0.0482003f, 0.36186674f, 0.9293119f, 0.26436627f, -0.12885971f, 0.03614564f, 0.6338517f}, ColorMatrices.chromaticAdaptation((float[]) ChromaticAdaptation.DEFAULT.transform, new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f}));
    public static final float[] inverseBackwardMatrix;
    public static final float[] inverseForwardMatrix;

    static {
        float[] matrix = {0.21045426f, 1.9779985f, 0.025904037f, 0.7936178f, -2.4285922f, 0.78277177f, -0.004072047f, 0.4505937f, -0.80867577f};
        backwardMatrix = matrix;
        inverseForwardMatrix = ColorMatrices.inverse3x3(forwardMatrix);
        inverseBackwardMatrix = ColorMatrices.inverse3x3(matrix);
    }

    public SrgbColorSpace(int id, long model, String name) {
        super(id, model, name);
    }

    @Override
    public final float getMaxValue(int component) {
        // Matches the clamping in toXy and toZ: component 0 spans 0 to 1, components 1 and 2 span
        // -0.5 to 0.5.
        return component == 0 ? 1.0f : 0.5f;
    }

    @Override
    public final float getMinValue(int component) {
        return component == 0 ? 0.0f : -0.5f;
    }

    // Clamps the components, converts them and packs the first two results into one long.
    @Override
    public final long toXy(float v0, float v1, float v2) {
        // Out-of-range input is clamped, not rejected: v0 = 1.3 becomes 1.0 and v1 = -0.8 becomes
        // -0.5.
        if (v0 < 0.0f) {
            v0 = 0.0f;
        }
        if (v0 > 1.0f) {
            v0 = 1.0f;
        }
        if (v1 < -0.5f) {
            v1 = -0.5f;
        }
        if (v1 > 0.5f) {
            v1 = 0.5f;
        }
        if (v2 < -0.5f) {
            v2 = -0.5f;
        }
        if (v2 > 0.5f) {
            v2 = 0.5f;
        }
        float[] inverseBackward = inverseBackwardMatrix;
        float first = (inverseBackward[0] * v0) + (inverseBackward[3] * v1) + (inverseBackward[6] * v2);
        float second = (inverseBackward[1] * v0) + (inverseBackward[4] * v1) + (inverseBackward[7] * v2);
        float third = (inverseBackward[2] * v0) + (inverseBackward[5] * v1) + (inverseBackward[8] * v2);
        float firstCubed = first * first * first;
        float secondCubed = second * second * second;
        float thirdCubed = third * third * third;
        float[] inverseForward = inverseForwardMatrix;
        float x = (inverseForward[0] * firstCubed) + (inverseForward[3] * secondCubed) + (inverseForward[6] * thirdCubed);
        float y = (inverseForward[1] * firstCubed) + (inverseForward[4] * secondCubed) + (inverseForward[7] * thirdCubed);
        // x goes to the high 32 bits and y to the low 32; the mask stops a negative y's
        // sign-extended int from overwriting x's bits.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    // Same conversion as toXy, returning only the third result.
    @Override
    public final float toZ(float v0, float v1, float v2) {
        if (v0 < 0.0f) {
            v0 = 0.0f;
        }
        if (v0 > 1.0f) {
            v0 = 1.0f;
        }
        if (v1 < -0.5f) {
            v1 = -0.5f;
        }
        if (v1 > 0.5f) {
            v1 = 0.5f;
        }
        if (v2 < -0.5f) {
            v2 = -0.5f;
        }
        if (v2 > 0.5f) {
            v2 = 0.5f;
        }
        float[] inverseBackward = inverseBackwardMatrix;
        float first = (inverseBackward[0] * v0) + (inverseBackward[3] * v1) + (inverseBackward[6] * v2);
        float second = (inverseBackward[1] * v0) + (inverseBackward[4] * v1) + (inverseBackward[7] * v2);
        float third = (inverseBackward[2] * v0) + (inverseBackward[5] * v1) + (inverseBackward[8] * v2);
        float[] inverseForward = inverseForwardMatrix;
        // Unlike toXy, only the third row of the inverse forward matrix is used, giving the value
        // toXy leaves out.
        return (inverseForward[2] * (first * first * first)) + (inverseForward[5] * (second * second * second)) + (inverseForward[8] * (third * third * third));
    }

    @Override
    public final long fromXyza(float x, float y, float z, float alpha, ColorSpaceBase colorSpace) {
        float[] forward = forwardMatrix;
        float first = (forward[0] * x) + (forward[3] * y) + (forward[6] * z);
        float second = (forward[1] * x) + (forward[4] * y) + (forward[7] * z);
        float third = (forward[2] * x) + (forward[5] * y) + (forward[8] * z);
        // Math.cbrt keeps the sign, so negative intermediates still yield real roots, e.g.
        // cbrt(-8) = -2.
        float firstRoot = (float) Math.cbrt(first);
        float secondRoot = (float) Math.cbrt(second);
        float thirdRoot = (float) Math.cbrt(third);
        float[] backward = backwardMatrix;
        return ColorLong.pack((backward[0] * firstRoot) + (backward[3] * secondRoot) + (backward[6] * thirdRoot), (backward[1] * firstRoot) + (backward[4] * secondRoot) + (backward[7] * thirdRoot), (backward[2] * firstRoot) + (backward[5] * secondRoot) + (backward[8] * thirdRoot), alpha, colorSpace);
    }
}
