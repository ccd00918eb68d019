/*
 * Creates a single shared SwitchableFactory once, when the class is initialized.
 */
package unnamed;

public abstract class SharedInstances {
    public static final SwitchableFactory instance;

    static {
        IndexedFunction holder = new IndexedFunction(19);
        instance = new SwitchableFactory(0, holder);
    }
}
