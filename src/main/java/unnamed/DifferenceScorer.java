/*
 * IntrinsicMeasure that reports, for each of its four queries, the first measure's value minus the
 * second's, floored at zero. Equality, hash and text form are built from the two operands in
 * order, so swapping them gives a different scorer.
 */
package unnamed;

public final class DifferenceScorer implements IntrinsicMeasure {
    public final IntrinsicMeasure first;
    public final IntrinsicMeasure second;

    public DifferenceScorer(IntrinsicMeasure first, IntrinsicMeasure second) {
        this.first = first;
        this.second = second;
    }

	@Override
	public final int maxFor(Density scope) {
        // Example: 30 minus 45 is -15, which is returned as 0; 45 minus 30 returns 15. The other
        // three queries floor the same way.
        int difference = this.first.maxFor(scope) - this.second.maxFor(scope);
        return difference < 0 ? 0 : difference;
    }

    @Override
    public final int maxForLayout(Density density, MeasureParams params) {
        int difference = this.first.maxForLayout(density, params) - this.second.maxForLayout(density, params);
        return difference < 0 ? 0 : difference;
    }

    @Override
    public final int maxForMeasure(Density density, MeasureParams params) {
        int difference = this.first.maxForMeasure(density, params) - this.second.maxForMeasure(density, params);
        return difference < 0 ? 0 : difference;
    }

	@Override
	public final int maxForSpan(Density scope) {
        int difference = this.first.maxForSpan(scope) - this.second.maxForSpan(scope);
        return difference < 0 ? 0 : difference;
    }

	@Override
	public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DifferenceScorer) {
                DifferenceScorer that = (DifferenceScorer)other;
                // Both operands must match pairwise through Objects2.d; order matters.
                if (Objects2.d(that.first, this.first) && Objects2.d(that.second, this.second)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Order-sensitive: operand hashes 1 and 2 give 33, swapped they give 63.
        return this.first.hashCode() * 31 + this.second.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + this.first + " - " + this.second + ")";
    }
}
