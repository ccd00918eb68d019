/*
 * A single process-wide Defaults instance, created with the singleton and held in a
 * ConstantSupplier2. get returns the holder's value cast to Defaults, and warmUp calls get on the
 * shared instance.
 */
package unnamed;

public final class ProviderSingleton implements Provider2 {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();
    public final ConstantSupplier2 valueHolder;

    public static void warmUp() {
        INSTANCE.get();
    }

    public ProviderSingleton() {
        Defaults defaults = new Defaults();
        valueHolder = new ConstantSupplier2(defaults);
    }

    @Override
    public final Defaults get() {
        return (Defaults) valueHolder.value;
    }
}
