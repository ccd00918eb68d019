/*
 * Holds an item list with its own lock object and a closed flag. The constructor rejects a null
 * executor by calling getClass on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class LockedList {
    public final Object lock;
    public boolean closed;
    public final ArrayList items;

    public LockedList(Executor executor, StaticProvidable factory) {
        executor.getClass();
        this.lock = new Object();
        this.items = new ArrayList();
    }
}
