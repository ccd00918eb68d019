/*
 * Reads and writes booleans, bytes, floats and doubles at a raw offset inside an object. Floats
 * and doubles travel as their int and long bit patterns through the Unsafe instance held by the
 * base class, while booleans and bytes go through MemoryUtil helpers chosen by
 * MemoryUtil.BIG_ENDIAN. Each method switches on mode, but mode 0 and every other mode run
 * identical code, so mode does not change any result here. Getters take offset then object;
 * setters take object, offset, value.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {
    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int mode) {
        super(unsafe);
        this.mode = mode;
    }

    @Override
    public final boolean getBoolean(long offset, Object obj) {
        switch (this.mode) {
            case 0:
                // Boolean reads use the same byte-order split as putBoolean.
                return MemoryUtil.BIG_ENDIAN ? MemoryUtil.getBooleanBigEndian(offset, obj) : MemoryUtil.getBooleanLittleEndian(offset, obj);
            default:
                return MemoryUtil.BIG_ENDIAN ? MemoryUtil.getBooleanBigEndian(offset, obj) : MemoryUtil.getBooleanLittleEndian(offset, obj);
        }
    }

    @Override
    public final float getFloat(long offset, Object obj) {
        switch (this.mode) {
            case 0:
                // Reads 4 bytes as an int and reinterprets the bits, e.g. 0x3F800000 yields 1.0f;
                // putFloat does the reverse.
                return Float.intBitsToFloat(this.unsafe.getInt(obj, offset));
            default:
                return Float.intBitsToFloat(this.unsafe.getInt(obj, offset));
        }
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean z) {
        switch (this.mode) {
            case 0:
                if (MemoryUtil.BIG_ENDIAN) {
                    // true is stored as byte 1 and false as byte 0, through the helper for the
                    // platform's byte order.
                    MemoryUtil.putByteBigEndian(obj, offset, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    MemoryUtil.putByteLittleEndian(obj, offset, z ? (byte) 1 : (byte) 0);
                    return;
                }
            default:
                if (MemoryUtil.BIG_ENDIAN) {
                    MemoryUtil.putByteBigEndian(obj, offset, z ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    MemoryUtil.putByteLittleEndian(obj, offset, z ? (byte) 1 : (byte) 0);
                    return;
                }
        }
    }

    @Override
    public final void putByte(Object obj, long offset, byte value) {
        switch (this.mode) {
            case 0:
                if (MemoryUtil.BIG_ENDIAN) {
                    MemoryUtil.putByteBigEndian(obj, offset, value);
                    return;
                } else {
                    MemoryUtil.putByteLittleEndian(obj, offset, value);
                    return;
                }
            default:
                if (MemoryUtil.BIG_ENDIAN) {
                    MemoryUtil.putByteBigEndian(obj, offset, value);
                    return;
                } else {
                    MemoryUtil.putByteLittleEndian(obj, offset, value);
                    return;
                }
        }
    }

    @Override
    public final double getDouble(long offset, Object obj) {
        switch (this.mode) {
            case 0:
                // Reads 8 bytes as a long and reinterprets them, e.g. 0x3FF0000000000000 yields
                // 1.0; putDouble does the reverse.
                return Double.longBitsToDouble(this.unsafe.getLong(obj, offset));
            default:
                return Double.longBitsToDouble(this.unsafe.getLong(obj, offset));
        }
    }

    @Override
    public final void putDouble(Object obj, long offset, double value) {
        switch (this.mode) {
            case 0:
                this.unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
                return;
            default:
                this.unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
                return;
        }
    }

    @Override
    public final void putFloat(Object obj, long offset, float value) {
        switch (this.mode) {
            case 0:
                this.unsafe.putInt(obj, offset, Float.floatToIntBits(value));
                return;
            default:
                this.unsafe.putInt(obj, offset, Float.floatToIntBits(value));
                return;
        }
    }
}
