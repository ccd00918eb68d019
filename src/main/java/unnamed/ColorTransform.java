/*
 * Converts packed color longs from one color space to another. convert reads red, green, blue and
 * alpha, turns r, g and b into x, y and z with lookupSource, optionally scales each by transform,
 * and passes the result to destination.fromXyza with the source field. The three-argument
 * constructor picks the spaces and builds transform from white points; the four-argument one
 * stores its values as given.
 */
package unnamed;

public class ColorTransform {
    public final ColorSpaceBase source;
    public final ColorSpaceBase destination;
    public final ColorSpaceBase lookupSource;
    public final float[] transform;

    public ColorTransform(
            ColorSpaceBase sourceSpace, ColorSpaceBase lookupSpace, ColorSpaceBase destinationSpace, float[] transform) {
        this.source = sourceSpace;
        this.lookupSource = lookupSpace;
        this.destination = destinationSpace;
        this.transform = transform;
    }

    /**
     * A space whose model equals 12884901888L is replaced by RgbColorSpace.adaptToD50 of itself;
     * any other space is used unchanged.
     */
    public ColorTransform(ColorSpaceBase source, ColorSpaceBase destination, int renderIntent) {
        ColorSpaceBase lookupSpace =
                DateTimeFormatUtils.longEquals(source.model, 12884901888L) ? RgbColorSpace.adaptToD50(source) : source;
        ColorSpaceBase destinationSpace =
                DateTimeFormatUtils.longEquals(destination.model, 12884901888L)
                        ? RgbColorSpace.adaptToD50(destination)
                        : destination;
        float[] transform = null;

        // Only renderIntent 3 can build a transform. Any other intent leaves it null, so convert
        // skips the scaling.
        if (renderIntent == 3) {
            final boolean sourceSDR = DateTimeFormatUtils.longEquals(source.model, 12884901888L);
            final boolean destinationSDR = DateTimeFormatUtils.longEquals(destination.model, 12884901888L);

            // only when exactly one of the two spaces has this model
            if ((!sourceSDR || !destinationSDR) && (sourceSDR || destinationSDR)) {
                // The white point comes from the one space that has the model, and the other side
                // uses WhitePoint.D50_XYZ. For example, if only the source matches, transform[i] =
                // source white XYZ[i] / D50_XYZ[i].
                final WhitePoint illuminant = ((RgbColorSpace) (sourceSDR ? source : destination)).whitePoint;
                final float[] srcWhitePoint = sourceSDR ? illuminant.toXyz() : WhitePoint.D50_XYZ;
                final float[] dstWhitePoint = destinationSDR ? illuminant.toXyz() : WhitePoint.D50_XYZ;

                transform = new float[]{
                        srcWhitePoint[0] / dstWhitePoint[0],
                        srcWhitePoint[1] / dstWhitePoint[1],
                        srcWhitePoint[2] / dstWhitePoint[2],
                };
            }
        }

        this.source = destination;
        this.lookupSource = lookupSpace;
        this.destination = destinationSpace;
        this.transform = transform;
    }

    public long convert(long v) {
        final float r = ColorLong.red(v);
        final float g = ColorLong.green(v);
        final float b = ColorLong.blue(v);
        final float a = ColorLong.alpha(v);

        // toXy packs two float bit patterns into one long: the high 32 bits hold x and the low 32
        // bits hold y.
        long xyYResult = lookupSource.toXy(r, g, b);
        float x = Float.intBitsToFloat((int) (xyYResult >> 32));
        float y = Float.intBitsToFloat((int) (xyYResult & 0xffffffffL));
        float z = lookupSource.toZ(r, g, b);

        if (transform != null) {
            x *= transform[0];
            y *= transform[1];
            z *= transform[2];
        }

        long rgbResult = destination.fromXyza(x, y, z, a, source);
        return rgbResult;
    }
}
