package unnamed;

/**
 * A stack that lays out its children one under another, each aligned horizontally by alignment,
 * the free space shared out by distribution.
 */
public final class VerticalDimension implements Dimension {
    public final HorizontalAlignment alignment;
    public final FlexDistribution distribution;

    public VerticalDimension(HorizontalAlignment alignment, FlexDistribution distribution) {
        this.alignment = alignment;
        this.distribution = distribution;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalDimension)) {
            return false;
        }
        VerticalDimension that = (VerticalDimension) other;
        return this.alignment == that.alignment && this.distribution == that.distribution;
    }

    @Override
    public int hashCode() {
        return this.alignment.hashCode() * 31 + this.distribution.hashCode();
    }

    @Override
    public String toString() {
        return "Vertical(alignment=" + this.alignment + ", distribution=" + this.distribution + ")";
    }
}
