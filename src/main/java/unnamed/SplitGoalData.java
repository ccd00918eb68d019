package unnamed;

import java.io.Serializable;

/**
 * What the split-goal-to-checkpoints screen starts from: the chosen number of checkpoints and the
 * progress card content for it. EMPTY stands for no data.
 */
public final class SplitGoalData implements Serializable {
    public static final SplitGoalData EMPTY = new SplitGoalData(0, new SummaryContent("", ""));

    public final int checkpointCount;
    public final SummaryContent checkpointProgress;

    public SplitGoalData(int checkpointCount, SummaryContent checkpointProgress) {
        this.checkpointCount = checkpointCount;
        this.checkpointProgress = checkpointProgress;
    }
}
