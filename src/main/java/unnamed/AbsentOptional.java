/*
 * Represents a missing value with one shared instance, since the private constructor allows no
 * other. Callers test isPresent or use orNull, because get always throws.
 */
package unnamed;

/** Empty OptionalValue: isPresent is false, orNull gives null and get fails. */
public final class AbsentOptional extends OptionalValue {
    public static final AbsentOptional INSTANCE = new AbsentOptional();

    private AbsentOptional() {
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object orNull() {
        return null;
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
