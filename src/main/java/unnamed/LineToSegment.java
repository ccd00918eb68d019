/*
 * Immutable path segment holding the end point of a straight line, with value equality on its two
 * coordinates.
 */
package unnamed;

public final class LineToSegment extends PathSegment {

    public final float pointX;
    public final float pointY;

    public LineToSegment(float pointX, float pointY) {
        this.pointX = pointX;
        this.pointY = pointY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LineToSegment)) return false;

        LineToSegment lineToSegment = (LineToSegment) o;

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Float.hashCode so that equal segments hash alike.
        if (Float.compare(pointX, lineToSegment.pointX) != 0) return false;
        return Float.compare(pointY, lineToSegment.pointY) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(pointX);
        result = 31 * result + Float.hashCode(pointY);
        return result;
    }

    @Override
    public String toString() {
        return StringBuilders.finishWith(new StringBuilder("LineTo(x=").append(pointX).append(", y="), pointY, ')');
    }
}
