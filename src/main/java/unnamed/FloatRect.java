/*
 * Immutable axis-aligned rectangle stored as left, top, right and bottom floats. Center, size and
 * offset values travel as one long that packs two float bit patterns: the x value in the high 32
 * bits and the y value in the low 32 bits.
 */
package unnamed;

public final class FloatRect {
    public static final FloatRect ZERO = new FloatRect(0f, 0f, 0f, 0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final long packedCenter() {
        // The center x, computed from right, left and 2 by Logger3.subtractDivideAdd, goes in the
        // high word; the matching y, from bottom and top, goes in the low word. The 4294967295L
        // mask (2^32 - 1) drops the sign extension of the low int so it cannot overwrite the high
        // word.
        return (long)Float.floatToRawIntBits(Logger3.subtractDivideAdd(this.right, this.left, 2.0F, this.left)) << 32 | (long)Float.floatToRawIntBits(Logger3.subtractDivideAdd(this.bottom, this.top, 2.0F, this.top)) & 4294967295L;
    }

    public final long packedSize() {
        // Width and height, packed the same way; a 10 by 4 rect puts the bits of 10f high and 4f
        // low.
        return (long)Float.floatToRawIntBits(this.right - this.left) << 32 | (long)Float.floatToRawIntBits(this.bottom - this.top) & 4294967295L;
    }

    public final FloatRect intersect(FloatRect jh) {
        // Disjoint rectangles produce left greater than right or top greater than bottom; the
        // result is not normalized.
        return new FloatRect(Math.max(this.left, jh.left), Math.max(this.top, jh.top), Math.min(this.right, jh.right), Math.min(this.bottom, jh.bottom));
    }

    public final FloatRect offset(float x, float y) {
        return new FloatRect(this.left + x, this.top + y, this.right + x, this.bottom + y);
    }

    public final FloatRect translatePacked(long packed) {
        // Undoes the packing used by packedCenter and packedSize. The shift brings the high word
        // down to the low 32 bits, and the mask isolates the low word.
        float dx = Float.intBitsToFloat((int)(packed >> 32));
        float dy = Float.intBitsToFloat((int)(packed & 4294967295L));
        return new FloatRect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }


    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FloatRect)) {
            return false;
        } else {
            FloatRect jh = (FloatRect)other;
            // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches
            // the Float.hashCode used in hashCode.
            if (Float.compare(this.left, jh.left) != 0) {
                return false;
            } else if (Float.compare(this.top, jh.top) != 0) {
                return false;
            } else if (Float.compare(this.right, jh.right) != 0) {
                return false;
            } else {
                return Float.compare(this.bottom, jh.bottom) == 0;
            }
        }
    }


    public final int hashCode() {
        // Fields are folded in left, top, right, bottom order with multiplier 31, so equal rects
        // hash alike.
        int result = Float.hashCode(this.left) * 31;
        result = MiscUtils2.hashCombineFloat(result, this.top, 31);
        result = MiscUtils2.hashCombineFloat(result, this.right, 31);
        return result + Float.hashCode(this.bottom);
    }


    public final String toString() {
        return "Rect.fromLTRB(" + Objects2.formatFloat(this.left) + ", " + Objects2.formatFloat(this.top) + ", " + Objects2.formatFloat(this.right) + ", " + Objects2.formatFloat(this.bottom) + ")";
    }
}
