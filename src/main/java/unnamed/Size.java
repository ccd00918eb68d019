/*
 * Value object that pairs a width constraint with a height constraint, compared and printed field
 * by field.
 */
package unnamed;

/** The size of a paywall component: a constraint for its width and one for its height. */
public final class Size {
    public final SizeConstraint width;
    public final SizeConstraint height;

    public Size(SizeConstraint width, SizeConstraint height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Size)) {
            return false;
        }
        Size that = (Size) other;
        return Objects2.areEqual(this.width, that.width) && Objects2.areEqual(this.height, that.height);
    }

    @Override
    public int hashCode() {
        // The hash is width's hash times 31 plus height's hash, so two sizes that equals accepts
        // always hash alike.
        return this.width.hashCode() * 31 + this.height.hashCode();
    }

    @Override
    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
