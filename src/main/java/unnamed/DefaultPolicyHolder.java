/*
 * Creates a single static SwitchableFactory at class initialization, shared by everyone who reads
 * defaultPolicy.
 */
package unnamed;

public abstract class DefaultPolicyHolder {

    public static final SwitchableFactory defaultPolicy = new SwitchableFactory(1, new IndexedFunction(27));
}
