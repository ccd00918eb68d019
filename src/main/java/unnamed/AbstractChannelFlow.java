/*
 * Abstract constraint controller that keeps a tracker as its source and leaves capacity, value
 * acceptance and the work-spec check to subclasses. b wraps a block built from this controller in
 * a callback flow that suspends on overflow and uses the empty coroutine context.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class AbstractChannelFlow implements ConstraintController {
    public final ConstraintTrackerBase source;

    public abstract int getCapacity();

    public abstract boolean accepts(Object obj);

    /** Whether the work spec asks for the constraint this controller tracks. */
    public abstract boolean hasConstraint(WorkSpec workSpec);

    public AbstractChannelFlow(ConstraintTrackerBase source) {
        this.source = source;
    }

    @Override
    public final CallbackFlowBuilder b(wz0 input) {
        // Calling getClass() here only makes a null input fail at once with a
        // NullPointerException.
        input.getClass();
        v block = new v(this, null, 3);
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        return new CallbackFlowBuilder(block, context, -2, overflow);
    }
}
