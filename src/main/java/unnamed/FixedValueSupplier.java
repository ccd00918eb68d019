/*
 * Shared single instance whose get() returns the q field of a pd6 built once around a new vs7,
 * cast to vs7.
 */
package unnamed;

public final class FixedValueSupplier implements md6
{
    public static final FixedValueSupplier INSTANCE;
    public final pd6 delegate;
    
    static {
        INSTANCE = new FixedValueSupplier();
    }
    
    public FixedValueSupplier() {
        this.delegate = new pd6(new vs7());
    }
    
    @Override
    public final Object get() {
        return (vs7) this.delegate.q;
    }
}
