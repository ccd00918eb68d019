/*
 * Base random generator whose subclasses supply raw bits, ints and longs; nextLongRange builds on
 * these to draw a uniform long from a half-open range. The static block picks defaultImpl by API
 * level: LegacyRandomProvider below 34, Api34RandomProvider otherwise.
 */
package unnamed;

public abstract class RandomSource2 {
    public static final SerializableRandom defaultSource = new SerializableRandom();
    public static final RandomProvider defaultImpl;

    static {
        Integer apiLevel = android.os.Build.VERSION.SDK_INT;
        defaultImpl = apiLevel != null && apiLevel.intValue() < 34 ? new LegacyRandomProvider() : new Api34RandomProvider();
    }

    public RandomSource2() {
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public abstract int nextIntBounded(int until);

    public abstract long nextLong();

    public int nextInt(int until) {
        return nextIntBounded(until);
    }

    public long nextLong(long from, long until) {
        return nextLongRange(from, until);
    }

    public long nextLongRange(final long from, final long until) {
        if (until > from) {
            long j = until - from;
            // A non-positive span means until - from overflowed, as with Long.MIN_VALUE to
            // Long.MAX_VALUE; the loop below then redraws full longs until one lands in range.
            if (j > 0L) {
                long nextLong;
                // Power-of-two span: 8 gives nextBits(3), values 0 to 7, while 2^34 takes 2 high
                // bits plus 32 random low bits.
                if (((-j) & j) == j) {
                    int i2 = (int) j;
                    int i = (int) (j >>> 32);
                    if (i2 != 0) {
                        nextLong = nextBits(31 - Integer.numberOfLeadingZeros(i2)) & 4294967295L;
                    } else if (i != 1) {
                        nextLong = ((long) nextBits(31 - Integer.numberOfLeadingZeros(i)) << 32) + (nextInt() & 4294967295L);
                    } else {
                        nextLong = nextInt() & 4294967295L;
                    }
                } else {
                    long nextLong2;
                    // Rejects draws from the last incomplete block of size j, where the sum
                    // overflows negative, so the remainder has no modulo bias.
                    do {
                        nextLong2 = nextLong() >>> 1;
                        nextLong = nextLong2 % j;
                    } while (j - 1L + (nextLong2 - nextLong) < 0L);
                }
                return from + nextLong;
            }
            long value;
            do {
                value = nextLong();
            } while (from > value || value >= until);
            return value;
        }
        throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
    }

    public RandomSource2(int i) {
    }
}
