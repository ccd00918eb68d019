/*
 * Immutable value holding one float bias. Equality uses Float.compare, so NaN equals NaN while
 * 0.0f and -0.0f differ, which matches Float.hashCode and keeps equal objects hashing alike.
 */
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalBias)) {
            return false;
        } else {
            return Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + bias + ')';
    }
}
