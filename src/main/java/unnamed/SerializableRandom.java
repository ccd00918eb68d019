/*
 * Provides a RandomSource2 that can be serialized yet holds no state of its own. Every method
 * forwards to the shared RandomSource2.defaultImpl, so all instances draw from the same default
 * source.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableRandom extends RandomSource2 implements Serializable {
    @Override // unnamed.RandomSource2
    public final int nextBits(int i) {
        return RandomSource2.defaultImpl.nextBits(i);
    }

    @Override // unnamed.RandomSource2
    public final int nextInt() {
        return RandomSource2.defaultImpl.nextInt();
    }

    @Override // unnamed.RandomSource2
    public final int nextInt(int i) {
        return RandomSource2.defaultImpl.nextInt(i);
    }

    @Override // unnamed.RandomSource2
    public final long nextLong() {
        return RandomSource2.defaultImpl.nextLong();
    }

    @Override // unnamed.RandomSource2
    public final long nextLong(long j, long j2) {
        return RandomSource2.defaultImpl.nextLong(j, j2);
    }

    @Override // unnamed.RandomSource2
    public final int nextIntBounded(int until) {
        return RandomSource2.defaultImpl.nextIntBounded(until);
    }

    /**
     * Passes 0 to the RandomSource2 constructor. The overridden methods read only the static
     * defaultImpl, so this value does not reach them.
     */
    public SerializableRandom() {
        super(0);
    }
}
