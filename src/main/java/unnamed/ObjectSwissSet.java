package unnamed;

/**
 * The open-addressing hash set (control bytes plus slots) under the name some callers use; the
 * whole set is WatchSet, this name adds nothing to it.
 */
public final class ObjectSwissSet extends WatchSet {

    public ObjectSwissSet() {
        super();
    }

    public ObjectSwissSet(int initialCapacity) {
        super(initialCapacity);
    }
}
