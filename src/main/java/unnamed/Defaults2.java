/*
 * Holds one shared SwitchableFactory built from fixed constructor arguments.
 */
package unnamed;

public abstract class Defaults2 {

    public static final SwitchableFactory DEFAULT = new SwitchableFactory(1, new IndexedFunction(0));
}
