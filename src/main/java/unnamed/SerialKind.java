package unnamed;

/**
 * The kind of a serialized value (a primitive, an enum, ...), reported by
 * SerialDescriptor.getKind. Each kind is a single shared instance.
 */
public abstract class SerialKind {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
