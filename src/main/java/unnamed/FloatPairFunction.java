/*
 * Converts ratio to pixels on a FloatPairTarget, draws one segment from that value together with
 * bits, and returns UnitResult.INSTANCE.
 */
package unnamed;

public final class FloatPairFunction implements Transformer4 {
    public final float ratio;
    public final long bits;

    public FloatPairFunction(float ratio, long bits) {
        this.ratio = ratio;
        this.bits = bits;
    }

    @Override
    public final Object transform(Object obj) {
        FloatPairTarget target = (FloatPairTarget) obj;
        float xa = target.toPixels(ratio);
        float xb = target.toPixels(ratio) / 2f;
        // Packs two floats into one long, with the first float's raw bits in the high half and the
        // second's in the low half. This gives (0, half width). nextStart pairs the high float of
        // getPackedSize() with the same half width.
        long currentEnd = ((long) Float.floatToRawIntBits(0f)) << 32 | (Float.floatToRawIntBits(xb) & 0xffffffffL);
        float xc = Float.intBitsToFloat((int) (target.getPackedSize() >> 32));
        float xd = target.toPixels(ratio) / 2f;
        long nextStart = (Float.floatToRawIntBits(xd) & 0xffffffffL) | (((long) Float.floatToRawIntBits(xc)) << 32);
        target.drawSegment(bits, currentEnd, nextStart, xa);
        return UnitResult.INSTANCE;
    }
}
