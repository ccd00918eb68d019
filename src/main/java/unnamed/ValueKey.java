/*
 * Key that wraps a FloatRect. equals and hashCode delegate to that rect, and equals returns true
 * at once for the same instance.
 */
package unnamed;

public final class ValueKey extends ViewFinder {
    public final FloatRect value;

    public ValueKey(FloatRect value) {
        this.value = value;
    }

    public final FloatRect getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ValueKey && this.value.equals(((ValueKey) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
