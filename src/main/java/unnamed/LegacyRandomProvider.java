package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Draws from the calling thread's random generator (before API 34). */
public final class LegacyRandomProvider extends RandomProvider {
    @Override
    public Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
