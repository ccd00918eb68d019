/*
 * Suspend lambda with two behaviors picked by kind: kind 0 yields the Choreographer of the thread
 * it runs on, and any other kind does nothing and yields Unit. Each invoke uses create to build a
 * fresh instance bound to the caller's continuation, then runs that instance's invokeSuspend with
 * Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.view.Choreographer;

public final class FrameWaitLambda extends TypedElement implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int kind;

    public FrameWaitLambda(int arity, Continuation pc, int kind) {
        super(arity, pc);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object spec, Continuation pc) {
        switch (this.kind) {
            case 0:
                return new FrameWaitLambda(2, pc, 0);
            default:
                return new FrameWaitLambda(2, pc, 1);
        }
    }

    @Override
    public final Object invoke(Object ch, Object cont) {
        int kind = this.kind;
        UnitValue unit = UnitValue.UNIT;
        switch (kind) {
            case 0: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) ch;
                return ((FrameWaitLambda) create(scope, (Continuation) cont)).invokeSuspend(unit);
            }
            default: {
                kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) ch;
                ((FrameWaitLambda) create(collector, (Continuation) cont)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // FieldOps.throwOnFailure checks the resumed value before any work is done.
                FieldOps.throwOnFailure(obj);
                return Choreographer.getInstance();
            default:
                FieldOps.throwOnFailure(obj);
                return UnitValue.UNIT;
        }
    }
}
