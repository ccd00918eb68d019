package unnamed;

/**
 * The padding or margin of a paywall component: the space in dp on each of its four sides, each 0
 * when not given. DEFAULT, no space on any side, is what a component has when the JSON gives none.
 */
public final class Spacing {
    public static final SerializerProvider2 Companion = new SerializerProvider2();
    public static final Spacing DEFAULT = new Spacing(15, 0.0, 0.0, 0.0, 0.0);

    public final double top;
    public final double bottom;
    public final double leading;
    public final double trailing;

    /** seen is the mask of the elements read (top bit 0 ... trailing bit 3); an unread side is 0. */
    public Spacing(int seen, double top, double bottom, double leading, double trailing) {
        this.top = (seen & 1) == 0 ? 0.0 : top;
        this.bottom = (seen & 2) == 0 ? 0.0 : bottom;
        this.leading = (seen & 4) == 0 ? 0.0 : leading;
        this.trailing = (seen & 8) == 0 ? 0.0 : trailing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Spacing)) {
            return false;
        }
        Spacing that = (Spacing) other;
        return Double.compare(this.top, that.top) == 0 && Double.compare(this.bottom, that.bottom) == 0
                && Double.compare(this.leading, that.leading) == 0 && Double.compare(this.trailing, that.trailing) == 0;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(this.top) * 31;
        result = (result + Double.hashCode(this.bottom)) * 31;
        result = (result + Double.hashCode(this.leading)) * 31;
        return result + Double.hashCode(this.trailing);
    }

    @Override
    public String toString() {
        return "Padding(top=" + this.top + ", bottom=" + this.bottom + ", leading=" + this.leading + ", trailing=" + this.trailing + ")";
    }
}
