package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Draws from the calling thread's random generator, with its bounded long ranges (API 34). */
public final class Api34RandomProvider extends RandomProvider {
    @Override
    public Random getImpl() {
        return ThreadLocalRandom.current();
    }

    @Override
    public long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }
}
