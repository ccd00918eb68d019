/*
 * A singleton ValueSupplier that wraps a LazyValue over TestFlags.factory in a ConstantSupplier2;
 * get casts that wrapper's value field back to LazyValue.
 */
package unnamed;

public final class LazyHolder implements ValueSupplier {
    public final ConstantSupplier2 provider;
    public static final LazyHolder INSTANCE = new LazyHolder();

    public LazyHolder() {
        LazyValue provider = new LazyValue(() -> TestFlags.factory);
        this.provider = new ConstantSupplier2(provider);
    }

    @Override // unnamed.ValueSupplier
    public final LazyValue get() {
        return (LazyValue) this.provider.value;
    }
}
