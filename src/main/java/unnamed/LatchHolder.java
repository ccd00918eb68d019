package unnamed;

import java.util.concurrent.CountDownLatch;

/** Holds a latch that others wait on. */
public final class LatchHolder {
    public final CountDownLatch latch;

    public LatchHolder(int count) {
        this.latch = new CountDownLatch(count);
    }
}
