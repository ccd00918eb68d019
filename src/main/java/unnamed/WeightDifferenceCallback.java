/*
 * Turns a looked-up weight entry into a text difference from a base entry and passes it to the
 * owner's callback.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

public class WeightDifferenceCallback implements ResultCallback2 {
    public final WeightEntryResultHandler2 owner;
    public final WeightEntry baseEntry;

    public WeightDifferenceCallback(WeightEntryResultHandler2 owner, WeightEntry baseEntry) {
        this.owner = owner;
        this.baseEntry = baseEntry;
    }

    @Override
    public final void onResult(Object result) {
        WeightEntry currentEntry = (WeightEntry) result;
        ResultCallback2 callback = owner.callback;
        // Both entries are required, or an empty string is sent. For example, base 80.0 and
        // current 78.5 pass -1.5, with 1, to formatDecimal.
        if (baseEntry != null && currentEntry != null) {
            callback.onResult(Objects2.formatDecimal(1, currentEntry.getWeight() - baseEntry.getWeight()));
        } else {
            callback.onResult("");
        }
    }
}
