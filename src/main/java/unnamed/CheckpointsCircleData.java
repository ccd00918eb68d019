package unnamed;

/**
 * What the checkpoint circles show: count checkpoints between the start ring and the end circle,
 * the first iconCount of them reached (drawn with the icon), and the end circle with the icon
 * when showIcon (the target reached). The ring is drawn in strokeColor (the theme's
 * primary colour), the end circle in accentColor, the inside of circles in fillColor.
 */
public final class CheckpointsCircleData implements Validatable {
    public final int strokeColor;
    public final int accentColor;
    public final int fillColor;
    public final int count;
    public final int iconCount;
    public final boolean showIcon;

    public CheckpointsCircleData(int strokeColor, int accentColor, int fillColor, int count, int iconCount, boolean showIcon) {
        this.strokeColor = strokeColor;
        this.accentColor = accentColor;
        this.fillColor = fillColor;
        this.count = count;
        this.iconCount = iconCount;
        this.showIcon = showIcon;
    }

    /** Something to draw: a non-negative number of checkpoints. */
    @Override
    public boolean isValid() {
        return count >= 0;
    }
}
