/*
 * Forwards each draw to the generator from getImpl; the ranged nextLong uses the inherited
 * nextLongRange.
 */
package unnamed;

import java.util.Random;

/** The platform's random generator behind the default random source. */
public abstract class RandomProvider extends RandomSource2 {
    /** The generator drawn from. */
    public abstract Random getImpl();

    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits, e.g. 8 gives 0..255; the mask is all ones for positive
        // bitCount and 0 for bitCount 0, where >>> 32 would keep the whole int.
        return (getImpl().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    public int nextInt(int until) {
        return getImpl().nextInt(until);
    }

    @Override
    public int nextIntBounded(int until) {
        return getImpl().nextInt(until);
    }

    @Override
    public long nextLong() {
        return getImpl().nextLong();
    }

    public long nextLong(long from, long until) {
        return nextLongRange(from, until);
    }
}
