/*
 * Supplier of a FlagValues object created once in the constructor and held in a ConstantSupplier2;
 * get() returns that value cast to FlagValues.
 */
package unnamed;

public final class SingletonProvider2 implements ValueSupplier {
    public static final SingletonProvider2 INSTANCE = new SingletonProvider2();
    public final ConstantSupplier2 lazyHolder;

    public SingletonProvider2() {
        FlagValues flags = new FlagValues();
        ConstantSupplier2 lazyHolder = new ConstantSupplier2(flags);
        this.lazyHolder = lazyHolder;
    }

    @Override
    public final Object get() {
        return (FlagValues) lazyHolder.value;
    }
}
