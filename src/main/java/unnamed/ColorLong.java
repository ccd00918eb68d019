/*
 * The getters first test the low six bits: zero means 8-bit sRGB components divided by 255,
 * anything else means half floats decoded by halfToFloat, with alpha divided by 1023. pack clamps
 * each input to the space's range and alpha to 0..1, rounds by adding 0.5 before truncating, and
 * encodes in the matching layout. floatToHalf and halfToFloat convert between float and IEEE half
 * precision.
 */
package unnamed;

/**
 * Colours packed in a long. Colour space id 0 (sRGB): 8-bit ARGB in the high 32 bits. Any other
 * space: red, green and blue as half floats (bits 48, 32, 16), alpha as 10 bits (bit 6) and the
 * space id in the low 6 bits.
 */
public final class ColorLong {
    private ColorLong() {
    }

    public static float red(long color) {
        // Example: opaque sRGB red is 0xFFFF0000 shifted into the high 32 bits, so (color >>> 48)
        // & 255 is 255 and red is 1.0.
        return (color & 63L) == 0L ? ((color >>> 48) & 255L) / 255.0f : halfToFloat((short) (color >>> 48));
    }

    public static float green(long color) {
        return (color & 63L) == 0L ? ((color >>> 40) & 255L) / 255.0f : halfToFloat((short) (color >>> 32));
    }

    public static float blue(long color) {
        return (color & 63L) == 0L ? ((color >>> 32) & 255L) / 255.0f : halfToFloat((short) (color >>> 16));
    }

    public static float alpha(long color) {
        return (color & 63L) == 0L ? ((color >>> 56) & 255L) / 255.0f : ((color >>> 6) & 1023L) / 1023.0f;
    }

    /** Packs the components, each clamped to the space's range, for the given colour space. */
    public static long pack(float red, float green, float blue, float alpha, ColorSpaceBase colorSpace) {
        red = Math.min(Math.max(red, colorSpace.getMinValue(0)), colorSpace.getMaxValue(0));
        green = Math.min(Math.max(green, colorSpace.getMinValue(1)), colorSpace.getMaxValue(1));
        blue = Math.min(Math.max(blue, colorSpace.getMinValue(2)), colorSpace.getMaxValue(2));
        alpha = Math.min(Math.max(alpha, 0.0f), 1.0f);
        if (colorSpace.id == 0) {
            // Example: alpha 1.0 gives (int) 255.5 = 255, and red 0.5 gives (int) 128.0 = 128.
            final int argb = ((int) (alpha * 255.0f + 0.5f) << 24) | ((int) (red * 255.0f + 0.5f) << 16)
                    | ((int) (green * 255.0f + 0.5f) << 8) | (int) (blue * 255.0f + 0.5f);
            return (argb & 4294967295L) << 32;
        }
        final long r = floatToHalf(red) & 0xffffL;
        final long g = floatToHalf(green) & 0xffffL;
        final long b = floatToHalf(blue) & 0xffffL;
        // Alpha keeps 10 bits: 1.0 becomes 1023 and 0.5 becomes 512.
        final long a = ((int) (alpha * 1023.0f + 0.5f)) & 0x3ffL;
        // The id is masked to six bits, so it reads back intact only when it is below 64.
        return (r << 48) | (g << 32) | (b << 16) | (a << 6) | (colorSpace.id & 63L);
    }

    static short floatToHalf(float value) {
        final int bits = Float.floatToRawIntBits(value);
        final int sign = bits >>> 31;
        int exponent = (bits >>> 23) & 0xff;
        int mantissa = bits & 0x7fffff;
        int outExponent = 0;
        int outMantissa = 0;
        if (exponent == 0xff) {
            // infinity or NaN
            outExponent = 0x1f;
            // A NaN keeps a nonzero mantissa so it does not turn into infinity.
            outMantissa = mantissa != 0 ? 0x200 : 0;
        } else {
            // Rebias from float's bias 127 to half's 15; for 1.0f, exponent 127 becomes 15, and
            // the result is 15 << 10 = 0x3C00.
            exponent = exponent - 127 + 15;
            if (exponent >= 0x1f) {
                // too large: infinity
                outExponent = 0x1f;
            } else if (exponent <= 0) {
                // below the smallest normal half: a denormal, or 0 below 2^-24
                if (exponent >= -10) {
                    // Put back the implicit leading 1, then shift right so the value fits the
                    // denormal scale.
                    mantissa = (mantissa | 0x800000) >> (1 - exponent);
                    // Bit 12 is the first bit dropped by the shift of 13; adding 0x2000 when it is
                    // set rounds the kept part up.
                    if ((mantissa & 0x1000) != 0) {
                        mantissa += 0x2000;
                    }
                    outMantissa = mantissa >> 13;
                }
            } else {
                outExponent = exponent;
                // Keeps the top 10 of the float's 23 mantissa bits.
                outMantissa = mantissa >> 13;
                if ((mantissa & 0x1000) != 0) {
                    // round half up; a carry goes into the exponent
                    return (short) ((((outExponent << 10) | outMantissa) + 1) | (sign << 15));
                }
            }
        }
        return (short) ((sign << 15) | (outExponent << 10) | outMantissa);
    }

    static float halfToFloat(short half) {
        final int bits = half & 0xffff;
        final int sign = bits & 0x8000;
        final int exponent = (bits >>> 10) & 0x1f;
        final int mantissa = bits & 0x3ff;
        int outExponent = 0;
        int outMantissa = 0;
        if (exponent == 0) {
            if (mantissa != 0) {
                // denormal: scale the mantissa by 2^-24
                final float denormal = mantissa * 5.9604645e-8f;
                return sign == 0 ? denormal : -denormal;
            }
        } else {
            outMantissa = mantissa << 13;
            if (exponent == 0x1f) {
                outExponent = 0xff;
                if (outMantissa != 0) {
                    // Sets the top mantissa bit so a half NaN stays a NaN as a float.
                    outMantissa |= 0x400000;
                }
            } else {
                // Example: 0x3C00 has exponent 15, which becomes 127 with mantissa 0, giving 1.0f.
                outExponent = exponent - 15 + 127;
            }
        }
        // The half's sign at bit 15 moves to bit 31 through the 16-bit shift.
        return Float.intBitsToFloat((sign << 16) | (outExponent << 23) | outMantissa);
    }
}
