/*
 * Converts packed color longs from one RGB space to another. The constructor precomputes a single
 * 3x3 matrix that takes linear source RGB through XYZ to linear destination RGB, adapting white
 * points through D50 when they differ. convert then applies the source transfer curve, that matrix
 * and the destination inverse curve, and carries alpha through unchanged.
 */
package unnamed;

public final class ChromaticAdaptationTransform extends ColorTransform {

    public final RgbColorSpace source;
    public final RgbColorSpace target;
    public final float[] adaptationMatrix;

    public ChromaticAdaptationTransform(RgbColorSpace source, RgbColorSpace destination) {
        super(destination, source, destination, null);
        this.source = source;
        this.target = destination;

        float[] transform = ChromaticAdaptation.DEFAULT.transform;

        final WhitePoint sourceWhitePoint = source.whitePoint;
        final float[] sourceMatrix = source.matrix;
        final WhitePoint destinationWhitePoint = destination.whitePoint;
        final float[] destinationInverse = destination.inverse;

        float[] transform1;
        // With matching white points no adaptation is needed: linear source RGB goes to XYZ
        // through the source matrix, then back to destination RGB through the destination inverse.
        if (WhitePoint.same(sourceWhitePoint, destinationWhitePoint)) {
            transform1 = ColorMatrices.multiply3x3(destinationInverse, sourceMatrix);
        } else {
            final float[] sourceXyz = sourceWhitePoint.toXyz();
            final float[] destinationXyz = destinationWhitePoint.toXyz();
            final WhitePoint d50 = WhitePoint.D50;
            // Adapt both spaces to the D50 white point (XYZ 0.964212, 1.0, 0.825188) when needed
            final float[] adaptedSource = !WhitePoint.same(sourceWhitePoint, d50)
                    ? ColorMatrices.multiply3x3(ColorMatrices.chromaticAdaptation(transform, sourceXyz,
                            new float[]{0.964212F, 1.0F, 0.825188F}), sourceMatrix)
                    : sourceMatrix;
            // On the destination side, a white point other than D50 needs its RGB-to-D50-XYZ
            // matrix rebuilt and inverted; for D50 the stored inverse already fits. The right-hand
            // operand, adaptedSource, is the one applied first to the color.
            transform1 = ColorMatrices.multiply3x3(!WhitePoint.same(destinationWhitePoint, d50)
                    ? ColorMatrices.inverse3x3(ColorMatrices.multiply3x3(ColorMatrices.chromaticAdaptation(transform,
                            destinationXyz, new float[]{0.964212F, 1.0F, 0.825188F}), destination.matrix))
                    : destinationInverse, adaptedSource);
        }

        this.adaptationMatrix = transform1;
    }

    @Override
    public final long convert(final long c) {
        final float r = ColorLong.red(c);
        final float g = ColorLong.green(c);
        final float b = ColorLong.blue(c);
        final float a = ColorLong.alpha(c);

        final CurveFunction sourceEotf = this.source.curve;

        final float linearR = (float) sourceEotf.evaluate(r);
        final float linearG = (float) sourceEotf.evaluate(g);
        final float linearB = (float) sourceEotf.evaluate(b);

        final float[] M = this.adaptationMatrix;

        // The matrix is read column-major: elements 0, 1 and 2 form the first column, so each
        // output row takes M[i], M[i+3] and M[i+6]. Despite their names, x, y and z hold linear
        // destination RGB, not XYZ.
        final float x = (M[0] * linearR + M[3] * linearG + M[6] * linearB);
        final float y = (M[1] * linearR + M[4] * linearG + M[7] * linearB);
        final float z = (M[2] * linearR + M[5] * linearG + M[8] * linearB);

        // Use the OETF of the destination RGB space
        final RgbColorSpace rgb = this.target;
        final CurveFunction oetf = rgb.inverseCurve;

        final float vR = (float) oetf.evaluate(x);
        final float vG = (float) oetf.evaluate(y);
        final float vB = (float) oetf.evaluate(z);

        // Alpha is packed exactly as read; only the three color channels go through the curves and
        // the matrix.
        return ColorLong.pack(vR, vG, vB, a, rgb);
    }
}
