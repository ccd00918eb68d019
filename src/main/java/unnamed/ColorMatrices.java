/*
 * Works on 3x3 float matrices stored column by column, so entry (row, column) sits at index column
 * * 3 + row. chromaticAdaptation combines the others: it maps both white points through the
 * adaptation matrix with multiply3x3Vector, scales that matrix's rows by the ratios, and
 * left-multiplies by its inverse from inverse3x3 via multiply3x3.
 */
package unnamed;

/** 3x3 matrix helpers for colour conversions; matrices are float[9], stored column by column. */
public final class ColorMatrices {
    private ColorMatrices() {
    }

    /**
     * Returns lhs times rhs in a new array; each entry is a row of lhs (indices r, r+3, r+6)
     * dotted with a column of rhs (three consecutive entries).
     */
    public static float[] multiply3x3(float[] lhs, float[] rhs) {
        final var r = new float[9];
        r[0] = lhs[0] * rhs[0] + lhs[3] * rhs[1] + lhs[6] * rhs[2];
        r[1] = lhs[1] * rhs[0] + lhs[4] * rhs[1] + lhs[7] * rhs[2];
        r[2] = lhs[2] * rhs[0] + lhs[5] * rhs[1] + lhs[8] * rhs[2];
        r[3] = lhs[0] * rhs[3] + lhs[3] * rhs[4] + lhs[6] * rhs[5];
        r[4] = lhs[1] * rhs[3] + lhs[4] * rhs[4] + lhs[7] * rhs[5];
        r[5] = lhs[2] * rhs[3] + lhs[5] * rhs[4] + lhs[8] * rhs[5];
        r[6] = lhs[0] * rhs[6] + lhs[3] * rhs[7] + lhs[6] * rhs[8];
        r[7] = lhs[1] * rhs[6] + lhs[4] * rhs[7] + lhs[7] * rhs[8];
        r[8] = lhs[2] * rhs[6] + lhs[5] * rhs[7] + lhs[8] * rhs[8];
        return r;
    }

    /** The matrix times the vector (in place in the vector, which is returned). */
    public static float[] multiply3x3Vector(float[] lhs, float[] rhs) {
        // The inputs are saved first because every output reads all three; otherwise rhs[1] would
        // use the already overwritten rhs[0].
        final float r0 = rhs[0];
        final float r1 = rhs[1];
        final float r2 = rhs[2];
        rhs[0] = lhs[0] * r0 + lhs[3] * r1 + lhs[6] * r2;
        rhs[1] = lhs[1] * r0 + lhs[4] * r1 + lhs[7] * r2;
        rhs[2] = lhs[2] * r0 + lhs[5] * r1 + lhs[8] * r2;
        return rhs;
    }

    public static float[] inverse3x3(float[] m) {
        final float a = m[0];
        final float b = m[3];
        final float c = m[6];
        final float d = m[1];
        final float e = m[4];
        final float f = m[7];
        final float g = m[2];
        final float h = m[5];
        final float i = m[8];
        final float xA = e * i - f * h;
        final float xB = f * g - d * i;
        final float xC = d * h - e * g;
        // The determinant comes from expansion along the first row, and the inverse is the
        // transposed cofactor matrix divided by it. With det 0, float division gives infinities or
        // NaN rather than throwing.
        final float det = a * xA + b * xB + c * xC;
        final var inverted = new float[9];
        inverted[0] = xA / det;
        inverted[1] = xB / det;
        inverted[2] = xC / det;
        inverted[3] = (c * h - b * i) / det;
        inverted[4] = (a * i - c * g) / det;
        inverted[5] = (b * g - a * h) / det;
        inverted[6] = (b * f - c * e) / det;
        inverted[7] = (c * d - a * f) / det;
        inverted[8] = (a * e - b * d) / det;
        return inverted;
    }

    /**
     * The matrix that adapts XYZ colours seen under srcWhitePoint to dstWhitePoint (both XYZ),
     * through the cone response space of the given adaptation matrix (von Kries).
     */
    public static float[] chromaticAdaptation(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        // The clones keep the caller's white points intact, because multiply3x3Vector writes into
        // its vector.
        final var srcLms = multiply3x3Vector(matrix, srcWhitePoint.clone());
        final var dstLms = multiply3x3Vector(matrix, dstWhitePoint.clone());
        final var scaled = matrix.clone();
        // diag(dst / src) * matrix
        for (int column = 0; column < 3; column++) {
            for (int row = 0; row < 3; row++) {
                scaled[column * 3 + row] *= dstLms[row] / srcLms[row];
            }
        }
        // The result is inverse(M) * diag(dst/src) * M; equal white points give ratios of 1 and so
        // the identity, up to rounding.
        return multiply3x3(inverse3x3(matrix), scaled);
    }
}
