/*
 * Creates one shared SwitchableFactory, built around an IndexedFunction, when the class first
 * initializes.
 */
package unnamed;

public abstract class ExecutorHolder {
    public static final SwitchableFactory DEFAULT_EXECUTOR;

    static {
        IndexedFunction executor = new IndexedFunction(3);
        DEFAULT_EXECUTOR = new SwitchableFactory(1, executor);
    }
}
