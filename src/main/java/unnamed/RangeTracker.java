/*
 * Passes each range source to a sink while tracking a lifecycle state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class RangeTracker {
    public Lifecycle.State minKey;
    public StateCallback sink;

    public final void updateRange(StateOwner owner, RangeSource rangeSource) {
        Lifecycle.State key = rangeSource.getKey();
        Lifecycle.State lifecycleState = this.minKey;
        // During the sink call minKey holds the lower of the old and new states; afterwards it
        // becomes the new state.
        this.minKey = key.compareTo(lifecycleState) < 0 ? key : lifecycleState;
        this.sink.onResult(owner, rangeSource);
        this.minKey = key;
    }
}
