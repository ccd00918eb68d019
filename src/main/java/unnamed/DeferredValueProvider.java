package unnamed;

/** A value provided later, once; listener waits for it while value is UNINITIALIZED. */
public final class DeferredValueProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = UNINITIALIZED;
    public ValueListener listener;
}
