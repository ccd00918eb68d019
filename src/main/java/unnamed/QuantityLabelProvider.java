package unnamed;

import android.content.Context;

/** Gives the label of a number of checkpoints ("3 checkpoints"). */
public interface QuantityLabelProvider {
    String getCheckpointsText(int count, Context context);
}
