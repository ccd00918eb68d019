package unnamed;

/** A mutable box that a lambda fills in for its caller (like Kotlin's Ref.ObjectRef). */
public final class ObjectHolder {
    public Object element;
    public Object value;
}
