package unnamed;

/** A loaded resource (a bitmap, bytes, a drawable) that is recycled when no longer used. */
public interface Resource {
    Object get();

    void recycle();

    /** The size in bytes; 1 when not known. */
    default int getSize() {
        return 1;
    }

    default Class getResourceClass() {
        return get().getClass();
    }
}
