package unnamed;

/**
 * What the checkpoint line shows: segmentCount checkpoints, filledCount of them reached; the line
 * goes from startColor to endColor over backgroundColor.
 */
public final class CheckpointsData implements Validatable {
    public final int startColor;
    public final int endColor;
    public final int backgroundColor;
    public final int segmentCount;
    public final int filledCount;

    public CheckpointsData(int startColor, int endColor, int backgroundColor, int segmentCount, int filledCount) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.backgroundColor = backgroundColor;
        this.segmentCount = segmentCount;
        this.filledCount = filledCount;
    }

    /** Something to draw: a non-negative number of checkpoints. */
    @Override
    public boolean isValid() {
        return segmentCount >= 0;
    }
}
