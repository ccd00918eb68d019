/*
 * Per-key animation state record. owner, tag, id and scope are fixed; valueState and isActive are
 * observable states; stateValue, startTime and lastTime can be reassigned.
 */
package unnamed;

public final class StateEntry {
    public final AnimationContext owner;
    public final Object tag;
    public final long id;
    public final StaticProvidable scope;
    public final ObservableState valueState;
    public AnimVector stateValue;
    public long startTime;
    public long lastTime;
    public final ObservableState isActive;

    public StateEntry(Object value, AnimationContext owner, AnimVector stateAtomicRef, long startTime, Object tag, long id, StaticProvidable scope) {
        this.owner = owner;
        this.tag = tag;
        this.id = id;
        this.scope = scope;
        this.valueState = ColorStateListUtils.stateOf(value);
        this.stateValue = AnimVectors.copy(stateAtomicRef);
        this.startTime = startTime;
        // Starts at Long.MIN_VALUE, below any real time value.
        this.lastTime = Long.MIN_VALUE;
        // Every entry starts active.
        this.isActive = ColorStateListUtils.stateOf(Boolean.TRUE);
    }
}
