package unnamed;

/**
 * A Kotlin class reference: wraps the Java class and compares equal for the same class. Used as
 * the key of view models and of polymorphic serializers.
 */
public final class ModelClassKey implements ClassReference {
    public final Class type;

    public ModelClassKey(Class type) {
        this.type = type;
    }

    public boolean isInstance(Object value) {
        return type.isInstance(value);
    }

    public String getName() {
        return type.getName();
    }

    /** The class's qualified name, null for local and anonymous classes. */
    public String getQualifiedName() {
        return type.getCanonicalName();
    }

    public String getKey() {
        return getQualifiedName();
    }

    public String getSimpleName() {
        return type.getSimpleName();
    }

    public Class resolve() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelClassKey && type.equals(((ModelClassKey) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.toString() + " (Kotlin reflection is not available)";
    }
}
