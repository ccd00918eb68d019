package unnamed;

public final class FlowDelegate implements FlowSource, SuspendAction, ComponentFactory {

    public final RingBuffer delegate;

    public FlowDelegate(RingBuffer buffer) {
        delegate = buffer;
    }

    @Override
    public final Object invoke(ValueCollector collector, CoroutineParent $completion) {
        delegate.collect(collector, $completion);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    @Override
    public final SuspendAction create(ContextElement combiner, int size, OverflowPolicy keepOldIndexes) {
        return SlotUtils.fuse(this, combiner, size, keepOldIndexes);
    }
}
