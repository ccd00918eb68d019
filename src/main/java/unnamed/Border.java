/*
 * Immutable value pairing a color with a width, built by a deserialization constructor that is
 * given a bit mask of the properties already read. equals and hashCode both combine the two
 * properties.
 */
package unnamed;

public final class Border {
    public static final SerializerHolder4 Companion = new SerializerHolder4();

    public final double width;

    public final Color2 color;

    /**
     * Bits 0 and 1 of seenFields mark the two properties. For example, seenFields 1 gives 1 & 3 =
     * 1, so the missing-field exception is raised and no half-filled Border is built.
     */
    public Border(int seenFields, Color2 color, double width) {
        // Both properties are required when deserializing.
        if (3 != (seenFields & 3)) {
            SerialUtils.throwMissingFieldException(seenFields, 3, BorderSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.color = color;
        this.width = width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Border)) {
            return false;
        }
        Border border = (Border) obj;
        if (!Objects2.areEqual(this.color, border.color)) {
            return false;
        }
        // Double.compare treats two NaN widths as equal and 0.0 and -0.0 as different, which
        // agrees with Double.hashCode in hashCode.
        return Double.compare(this.width, border.width) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.color.hashCode() * 31;
        return Double.hashCode(this.width) + hashCode;
    }

    @Override
    public final String toString() {
        return "Border(color=" + this.color + ", width=" + this.width + ")";
    }
}
