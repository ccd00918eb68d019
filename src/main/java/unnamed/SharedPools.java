/*
 * Holds one SwitchableFactory, built once at class load from an IndexedFunction created with 20
 * and given 0 as its first argument.
 */
package unnamed;

public abstract class SharedPools {
    public static final SwitchableFactory pool;

    static {
        IndexedFunction poolFactory = new IndexedFunction(20);
        pool = new SwitchableFactory(0, poolFactory);
    }
}
