package unnamed;

/** A value made on first use; {@link #UNINITIALIZED} marks one not made yet. */
public final class LazyValueHolder {
    public static final Object UNINITIALIZED = new Object();

    public final Object key;
    public final Object scheduler;
    public final Object initializer;
    public volatile Object value = UNINITIALIZED;

    public LazyValueHolder(Object key, Object scheduler, Object initializer) {
        this.key = key;
        this.scheduler = scheduler;
        this.initializer = initializer;
    }
}
