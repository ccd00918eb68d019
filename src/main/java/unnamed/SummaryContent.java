package unnamed;

import java.io.Serializable;

/**
 * What the checkpoint progress card shows: the number of checkpoints, how many are reached, the
 * weight step of one checkpoint and the start and target weights, all as display texts.
 */
public final class SummaryContent implements Serializable {
    public final int count;
    public final int completedCount;
    public final String checkpointValue;
    public final String startWeight;
    public final String targetWeight;

    /** No checkpoints: only the start and the target. */
    public SummaryContent(String startWeight, String targetWeight) {
        this(0, 0, null, startWeight, targetWeight);
    }

    public SummaryContent(int count, int completedCount, String checkpointValue, String startWeight, String targetWeight) {
        this.count = count;
        this.completedCount = completedCount;
        this.checkpointValue = checkpointValue;
        this.startWeight = startWeight;
        this.targetWeight = targetWeight;
    }
}
