package unnamed;

/** A key and the factory that creates the binding for it. */
public final class BindingParent {
    public final Object key;
    public final BindingFactory factory;

    public BindingParent(Object key, BindingFactory factory) {
        this.key = key;
        this.factory = factory;
    }

    /** Creates a binding for a key. */
    public interface BindingFactory {
        Object create(Object key);
    }
}
