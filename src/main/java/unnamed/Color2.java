package unnamed;

/**
 * The colour scheme of a paywall component: the colour shown in light mode and, when given, the
 * one shown in dark mode.
 */
public final class Color2 {
    public final ColorInfo light;
    public final ColorInfo dark;

    /** seen is the mask of the elements read: light (bit 0) is required, dark (bit 1) may be absent. */
    public Color2(int seen, ColorInfo light, ColorInfo dark) {
        if (1 != (seen & 1)) {
            SerialUtils.throwMissingFields(seen, 1, ColorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.light = light;
        if ((seen & 2) == 0) {
            this.dark = null;
        } else {
            this.dark = dark;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Color2)) {
            return false;
        }
        Color2 that = (Color2) other;
        return Objects2.areEqual(this.light, that.light) && Objects2.areEqual(this.dark, that.dark);
    }

    @Override
    public int hashCode() {
        return this.light.hashCode() * 31 + (this.dark == null ? 0 : this.dark.hashCode());
    }

    @Override
    public String toString() {
        return "ColorScheme(light=" + this.light + ", dark=" + this.dark + ")";
    }
}
