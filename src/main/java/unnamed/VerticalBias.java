package unnamed;

/**
 * Wraps a float bias. Equality goes through Float.compare, so NaN equals NaN and 0.0f differs from
 * -0.0f, which matches Float.hashCode.
 */
public final class VerticalBias {
    public final float bias;

    public VerticalBias(float f) {
        this.bias = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((VerticalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return Logger3.appendAndClose(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}
