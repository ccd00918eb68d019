package unnamed;

/**
 * Holds one shared static SwitchableFactory, built from the argument 1 and an IndexedFunction of
 * 20.
 */
public abstract class ObjectPools {

    public static final SwitchableFactory POOL = new SwitchableFactory(1, new IndexedFunction(20));
}
