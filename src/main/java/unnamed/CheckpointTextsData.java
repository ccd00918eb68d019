package unnamed;

/**
 * The labels under the checkpoints: count checkpoints, completedCount reached; valueText is the
 * weight between two checkpoints (shown under each when they fit), fallbackText the single line
 * shown otherwise.
 */
public final class CheckpointTextsData implements Validatable {
    public final int count;
    public final int completedCount;
    public final String valueText;
    public final String fallbackText;

    public CheckpointTextsData(int count, int completedCount, String valueText, String fallbackText) {
        this.count = count;
        this.completedCount = completedCount;
        this.valueText = valueText;
        this.fallbackText = fallbackText;
    }

    /** Something to draw: a non-negative number of checkpoints. */
    @Override
    public boolean isValid() {
        return count >= 0;
    }
}
