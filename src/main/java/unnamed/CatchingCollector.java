package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Passes each value on to the downstream action, and records in downstream an exception that the
 * action throws, so that awaitSuspendResult can tell a downstream failure from an upstream one.
 */
public final class CatchingCollector implements FlowValueCollector {
    public final SuspendAction2 block;
    public final ObjectHolder downstream;

    public CatchingCollector(SuspendAction2 block, ObjectHolder downstream) {
        this.block = block;
        this.downstream = downstream;
    }

    @Override
    public Object j(Object value, Continuation continuation) {
        try {
            return block.invoke(value, continuation);
        } catch (Throwable e) {
            downstream.value = e;
            throw e;
        }
    }
}
