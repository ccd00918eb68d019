/*
 * Exposes a FrameScheduler's scheduleFrameEndCallback as a Kotlin function reference, and compares
 * and hashes by that reference.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ScheduleFrameEndCallbackAdapter implements FunctionMarker, FunctionReference {
    public final FrameScheduler target;

    public ScheduleFrameEndCallbackAdapter(FrameScheduler target) {
        this.target = target;
    }

    @Override
    public final FunctionReferenceInfo toFunctionReference() {
        // A new reference is built on every call, so equals and hashCode rely on
        // FunctionReferenceImpl comparing by value rather than by identity.
        return new FunctionReferenceImpl(1, target, FrameScheduler.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
    }

    @Override
    public final boolean equals(Object o) {
        // Any object that implements both interfaces can compare equal, not only this class.
        if (!(o instanceof FunctionMarker) || !(o instanceof FunctionReference)) return false;
        return toFunctionReference().equals(((FunctionReference) o).toFunctionReference());
    }

    @Override
    public final int hashCode() {
        return toFunctionReference().hashCode();
    }
}
