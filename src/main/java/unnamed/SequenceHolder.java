/*
 * Holds one shared AtomicLong counter, which starts at 42.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class SequenceHolder {
    public static final AtomicLong counter = new AtomicLong(42L);
}
