package unnamed;

/**
 * Subtracts the second measure from the first and clamps the result at zero. For example, 14 and
 * 10 give 4, while 10 and 14 give 0.
 */
public final class DifferenceScorer implements IntrinsicMeasure {
    public final IntrinsicMeasure first;
    public final IntrinsicMeasure second;

    public DifferenceScorer(IntrinsicMeasure first, IntrinsicMeasure second) {
        this.first = first;
        this.second = second;
    }

	@Override
	public final int a(MeasureScope scope) {
        // Each side is evaluated once per call, first before second.
        int difference = this.first.a(scope) - this.second.a(scope);
        return difference < 0 ? 0 : difference;
    }

    @Override
    public final int b(yj1 density, MeasureParams params) {
        int difference = this.first.b(density, params) - this.second.b(density, params);
        return difference < 0 ? 0 : difference;
    }

    @Override
    public final int c(yj1 density, MeasureParams params) {
        int difference = this.first.c(density, params) - this.second.c(density, params);
        return difference < 0 ? 0 : difference;
    }

	@Override
	public final int d(MeasureScope scope) {
        int difference = this.first.d(scope) - this.second.d(scope);
        return difference < 0 ? 0 : difference;
    }

	@Override
	public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DifferenceScorer) {
                DifferenceScorer that = (DifferenceScorer)other;
                // Order matters: (a - b) does not equal (b - a), which matches hashCode weighting
                // first by 31.
                if (Objects2.d(that.first, this.first) && Objects2.d(that.second, this.second)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both sides directly, so neither may be null.
        return this.first.hashCode() * 31 + this.second.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + this.first + " - " + this.second + ")";
    }
}
