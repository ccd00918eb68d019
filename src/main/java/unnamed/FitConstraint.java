package unnamed;

/** The size constraint "fit": the component is as large as its content. All instances are equal. */
public final class FitConstraint implements SizeConstraint {
    @Override
    public boolean equals(Object other) {
        return other instanceof FitConstraint;
    }

    @Override
    public int hashCode() {
        return FitConstraint.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "Fit";
    }
}
