package unnamed;

/**
 * A reference to a property: its receiver, owner class, name, signature and flags (bit 1: the
 * property is a synthetic Java property). Without kotlin-reflect the reflected form of a reference
 * is the reference itself.
 */
public abstract class PropertyReferenceBase implements ReflectedProperty {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final boolean isSynthetic;

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.isSynthetic = (flags & 2) == 2;
    }

    public abstract ReflectedProperty getReflected();

    public ReflectedProperty computeReflected() {
        return getReflected();
    }
}
