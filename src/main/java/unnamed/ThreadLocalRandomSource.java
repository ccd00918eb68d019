/*
 * Serves random values from the calling thread's own ThreadLocalRandom, looked up on every call;
 * nextLong draws from from inclusive up to until exclusive.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomProvider {
    @Override
    public final Random getImpl() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        return random;
    }

    @Override
    public final long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }
}
