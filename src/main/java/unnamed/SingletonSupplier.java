/*
 * Shared supplier whose get returns the MeasurementFlags2 created when this instance was built and
 * held in a ConstantSupplier2.
 */
package unnamed;

public final class SingletonSupplier implements ValueSupplier {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final ConstantSupplier2 provider;

    public SingletonSupplier() {
        final MeasurementFlags2 value = new MeasurementFlags2();
        this.provider = new ConstantSupplier2(value);
    }

    @Override
    public final Object get() {
        return (MeasurementFlags2) this.provider.value;
    }
}
