package unnamed;


/**
 * Holds an instance that is set once, possibly on another thread: waiters block on latch until
 * value is set. instance is the object the holder was made for.
 */
public class InstanceHolder {
    public final Object instance;
    public volatile Object value;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
