/*
 * Deferred action that, when invoked, marks the owner's range state inactive and sets its start
 * and end to the stored times. It then passes that state to the scope's current transformer, if
 * there is one, and returns UNIT.
 */
package unnamed;

public final class TimeRangeTask extends CompositionLocalBase implements StaticProvidable {

    public final TimeRangeHost owner;
    public final long startTime;
    public final long endTime;
    public final TimeRangeScope scope;

    public TimeRangeTask(TimeRangeHost owner, long startTime, long endTime, TimeRangeScope scope) {
        super(0);
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        final TimeRangeHost owner = this.owner;
        owner.getRangeState().active = false;
        owner.getRangeState().start = startTime;
        owner.getRangeState().end = endTime;
        // The transformer is read when the task runs, not when it is built. If it is null, the
        // range fields are still updated and only the transform is skipped.
        Transformer4 transformer = scope.transformerRef.getValue();
        if (transformer != null) {
            transformer.transform(owner.getRangeState());
        }
        return UnitValue.UNIT;
    }
}
