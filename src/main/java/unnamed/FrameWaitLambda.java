package unnamed;

import android.view.Choreographer;

public final class FrameWaitLambda extends TypedElement implements ObjectPairFunction {

    public final int kind;

    public FrameWaitLambda(int arity, CoroutineParent pc, int kind) {
        super(arity, pc);
        this.kind = kind;
    }

    @Override
    public final CoroutineParent create(CoroutineParent pc, Object spec) {
        switch (this.kind) {
            case 0:
                return new FrameWaitLambda(2, pc, 0);
            default:
                return new FrameWaitLambda(2, pc, 1);
        }
    }

    @Override
    public final Object combine(Object ch, Object cont) {
        int kind = this.kind;
        UnitValue unit = UnitValue.UNIT;
        switch (kind) {
            case 0: {
                ScopeReceiver scope = (ScopeReceiver) ch;
                return ((FrameWaitLambda) create((CoroutineParent) cont, scope)).invokeSuspend(unit);
            }
            default: {
                CollectorReceiver collector = (CollectorReceiver) ch;
                ((FrameWaitLambda) create((CoroutineParent) cont, collector)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                FieldOps.throwOnFailure(obj);
                return Choreographer.getInstance();
            default:
                FieldOps.throwOnFailure(obj);
                return UnitValue.UNIT;
        }
    }
}
