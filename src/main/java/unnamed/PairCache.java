/*
 * Holds one shared static SwitchableFactory in CACHE and nothing else.
 */
package unnamed;

public abstract class PairCache {

    public static final SwitchableFactory CACHE = new SwitchableFactory(0, new IndexedFunction(10));
}
