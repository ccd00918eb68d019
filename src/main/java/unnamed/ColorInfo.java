package unnamed;

/**
 * One colour of a paywall component's colour scheme, as the paywall JSON gives it: its type
 * ("hex" for an "#RRGGBBAA" value, "alias" for the name of a colour defined elsewhere) and value.
 * A gradient (type "linear" or "radial", given by degrees and points instead of a value) is not
 * read: it fails as a missing value.
 */
public final class ColorInfo {
    public final String type;
    public final String value;

    /** seen is the mask of the elements read; both type (bit 0) and value (bit 1) are required. */
    public ColorInfo(int seen, String type, String value) {
        if (3 != (seen & 3)) {
            SerialUtils.throwMissingFields(seen, 3, ColorInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorInfo)) {
            return false;
        }
        ColorInfo that = (ColorInfo) other;
        return Objects2.areEqual(this.type, that.type) && Objects2.areEqual(this.value, that.value);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ColorInfo(type=" + this.type + ", value=" + this.value + ")";
    }
}
