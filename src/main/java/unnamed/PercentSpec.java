package unnamed;

/** A shape with rounded corners: one corner size each for top-start, top-end, bottom-end and bottom-start. */
public final class PercentSpec {
    public final PercentCurve topStart;
    public final PercentCurve topEnd;
    public final PercentCurve bottomEnd;
    public final PercentCurve bottomStart;

    public PercentSpec(PercentCurve topStart, PercentCurve topEnd, PercentCurve bottomEnd, PercentCurve bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /**
     * A copy of the shape with the given corners; bit i of mask set means corner i (top-start,
     * top-end, bottom-end, bottom-start) keeps the shape's own.
     */
    public static PercentSpec copyDefault(PercentSpec shape, PercentCurve topStart, PercentCurve topEnd,
            PercentCurve bottomEnd, PercentCurve bottomStart, int mask) {
        return new PercentSpec((mask & 1) != 0 ? shape.topStart : topStart, (mask & 2) != 0 ? shape.topEnd : topEnd,
                (mask & 4) != 0 ? shape.bottomEnd : bottomEnd, (mask & 8) != 0 ? shape.bottomStart : bottomStart);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentSpec)) {
            return false;
        }
        final PercentSpec shape = (PercentSpec) other;
        return topStart.equals(shape.topStart) && topEnd.equals(shape.topEnd)
                && bottomEnd.equals(shape.bottomEnd) && bottomStart.equals(shape.bottomStart);
    }

    @Override
    public int hashCode() {
        return ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode();
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(topStart = " + topStart + ", topEnd = " + topEnd + ", bottomEnd = " + bottomEnd
                + ", bottomStart = " + bottomStart + ')';
    }
}
