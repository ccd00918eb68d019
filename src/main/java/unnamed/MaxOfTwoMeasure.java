/*
 * Combines two intrinsic measures into one that answers every query with the larger of the two
 * results. Both inputs receive the same arguments, and equality, hashing and the text form are
 * built from the pair in order.
 */
package unnamed;

public final class MaxOfTwoMeasure implements IntrinsicMeasure {

    public final IntrinsicMeasure first;
    public final IntrinsicMeasure second;

    public MaxOfTwoMeasure(final IntrinsicMeasure first, final IntrinsicMeasure second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int maxFor(final Density measureScope) {
        // Example: if first gives 40 and second gives 64, the result is 64; equal results return
        // that value.
        return Math.max(first.maxFor(measureScope), second.maxFor(measureScope));
    }

    @Override
    public final int maxForLayout(
            final Density density,
            final MeasureParams layoutCoordinates
    ) {
        return Math.max(
                first.maxForLayout(density, layoutCoordinates),
                second.maxForLayout(density, layoutCoordinates)
        );
    }

    @Override
    public final int maxForMeasure(
            final Density density,
            final MeasureParams placeable
    ) {
        return Math.max(
                first.maxForMeasure(density, placeable),
                second.maxForMeasure(density, placeable)
        );
    }

    @Override
    public final int maxForSpan(final Density view) {
        return Math.max(first.maxForSpan(view), second.maxForSpan(view));
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof MaxOfTwoMeasure)) return false;
        final MaxOfTwoMeasure maxOfTwoMeasure = (MaxOfTwoMeasure) other;
        // Order matters: (a, b) equals (b, a) only when the parts are equal, which keeps equals
        // consistent with the order-dependent hash below.
        return Objects2.equal(maxOfTwoMeasure.first, first) &&
                Objects2.equal(maxOfTwoMeasure.second, second);
    }

    @Override
    public final int hashCode() {
        // Example: part hashes 2 and 3 give 2 + 31 * 3 = 95, while the swapped pair gives 3 + 31 *
        // 2 = 65.
        return first.hashCode() + 31 * second.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + first + " ∪ " + second + ")";
    }
}
