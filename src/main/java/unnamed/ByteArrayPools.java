/*
 * Holds one shared SimplePool that keeps at most seven released objects.
 */
package unnamed;

import androidx.core.util.Pools.SimplePool;

public abstract class ByteArrayPools {

    public static final SimplePool pool = new SimplePool(7);
}
