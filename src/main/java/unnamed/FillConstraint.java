package unnamed;

/** The size constraint "fill": the component takes all the space of its parent. All instances are equal. */
public final class FillConstraint implements SizeConstraint {
    @Override
    public boolean equals(Object other) {
        return other instanceof FillConstraint;
    }

    @Override
    public int hashCode() {
        return FillConstraint.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "Fill";
    }
}
