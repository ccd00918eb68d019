/*
 * A closed float interval: contains accepts both ends.
 */
package unnamed;

/** The floats from start to endInclusive. */
public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean contains(float value) {
        return value >= this.start && value <= this.endInclusive;
    }

    public boolean isEmpty() {
        // The range is empty when start exceeds the end, such as 2 to 1, or when either end is
        // NaN.
        return !(this.start <= this.endInclusive);
    }
}
