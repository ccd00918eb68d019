/*
 * Holds one process-wide instance with a random UUID and a 48-bit linear congruential state seeded
 * from SecureRandom, and produces longs from that state without locks.
 */
package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class SeededIdGenerator {
    public static final SeededIdGenerator INSTANCE;
    public final java.util.UUID uuid;
    public final AtomicLong seed;

    static {
        // Disk reads are allowed while SecureRandom is created, and the previous thread policy is
        // restored in finally.
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskReads();
        try {
            INSTANCE = new SeededIdGenerator(UUID.randomUUID(), new SecureRandom().nextLong());
        } finally {
            StrictMode.setThreadPolicy(old);
        }
    }

    public SeededIdGenerator(UUID uuid, long seed) {
        this.uuid = uuid;
        // The seed is scrambled with the multiplier and masked to 48 bits, as java.util.Random
        // does.
        this.seed = new AtomicLong((seed ^ 0x5DEECE66DL) & 0xFFFFFFFFFFFFL);
    }

    // Advances the 48-bit LCG twice and joins the upper 32 bits of both steps into one long.
    public final long nextLong3() {
        AtomicLong state = this.seed;
        long l;
        long nextseed;

        do {
            l = state.get();
            nextseed = (l * 0x5DEECE66DL + 0xBL) & 0xFFFFFFFFFFFFL;
        } while (!state.compareAndSet(l, (nextseed * 0x5DEECE66DL + 0xBL) & 0xFFFFFFFFFFFFL));

        int high = (int) (nextseed >>> 16);
        int low = (int) (((nextseed * 0x5DEECE66DL + 0xBL) & 0xFFFFFFFFFFFFL) >>> 16);

        // As in java.util.Random.nextLong, low is added as a signed int, so a negative low takes
        // one off the high half.
        return ((long) high << 32) + low;
    }
}
