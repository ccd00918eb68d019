/*
 * Singleton Supplier whose get returns the RemoteFlags held in its ConstantSupplier, created once
 * when the provider is constructed.
 */
package unnamed;

public final class SharedStateProvider implements Supplier {
    public static final SharedStateProvider INSTANCE = new SharedStateProvider();
    public final ConstantSupplier provider = new ConstantSupplier(new RemoteFlags());

    public SharedStateProvider() {
    }

    @Override
    public final Object get() {
        return (RemoteFlags) this.provider.instance;
    }
}
