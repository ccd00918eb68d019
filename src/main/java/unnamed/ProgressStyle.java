package unnamed;

/**
 * Whether a progress line widget also shows the goal progress circle, and how far the goal is
 * reached (0 to 1). NONE: no circle.
 */
public final class ProgressStyle {
    public static final ProgressStyle NONE = new ProgressStyle(0f);

    public final float progress;

    public ProgressStyle(float progress) {
        this.progress = progress;
    }
}
