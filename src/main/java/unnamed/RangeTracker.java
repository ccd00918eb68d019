package unnamed;

public final class RangeTracker {
    public LifecycleState minKey;
    public StateCallback sink;

    public final void updateRange(StateOwner owner, RangeSource rangeSource) {
        LifecycleState key = rangeSource.getKey();
        LifecycleState lifecycleState = this.minKey;
        // While sink runs, minKey holds the smaller of the new and previous key; afterwards it
        // becomes the new key.
        this.minKey = key.compareTo(lifecycleState) < 0 ? key : lifecycleState;
        this.sink.onResult(owner, rangeSource);
        this.minKey = key;
    }
}
