/*
 * Value class around one optional Corners field. equals, hashCode and the "Rectangle(corners=...)"
 * text are all based on that field alone.
 */
package unnamed;

public final class MaskShapeSerializer implements Shape {

    public static final RectangleCompanion Companion = new RectangleCompanion();
    public final Corners corners;

    public MaskShapeSerializer() {
        this.corners = null;
    }

    // The first argument is a bit mask of the fields that are present
    public MaskShapeSerializer(int mask, Corners corners) {
        // Bit 0 of mask says whether corners was supplied: mask 0 discards the argument and leaves
        // null, while mask 1 keeps it.
        if ((mask & 1) == 0) {
            this.corners = null;
        } else {
            this.corners = corners;
        }

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MaskShapeSerializer)) {
            return false;
        } else {
            MaskShapeSerializer other = (MaskShapeSerializer)o;
            return Objects2.equal(this.corners, other.corners);
        }
    }

    @Override
    public int hashCode() {
        Corners corners = this.corners;
        int hash;
        // Null corners hash to 0, so the no-arg instance and one built with mask 0 are equal and
        // share a hash.
        if (corners == null) {
            hash = 0;
        } else {
            hash = corners.hashCode();
        }

        return hash;
    }

    @Override
    public String toString() {
        return "Rectangle(corners=" + this.corners + ")";
    }
}
