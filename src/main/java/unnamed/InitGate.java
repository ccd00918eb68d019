/*
 * Holds a single-count latch and a volatile ready flag for initialization across threads.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class InitGate {
    
    public final CountDownLatch latch = new CountDownLatch(1);
    
    public volatile boolean ready;
    
}
