/*
 * Adapts a bound reference to the three-argument Combiner3 shape: combine casts its arguments to a
 * String, an ObjectPairFunction and a SuspendContinuation and forwards them to the receiver's
 * call.
 */
package unnamed;

public final class StringKeyedFunction extends BoundFunctionReference implements Combiner3 {
    @Override
    public final Object combine(Object p1, Object p2, Object p3) {
        String locale = (String) p1;
        ObjectPairFunction downloadState = (ObjectPairFunction) p2;
        SuspendContinuation continuation = (SuspendContinuation) p3;
        // receiver must be a KeyedCallTarget, and its result is returned unchanged.
        KeyedCallTarget target = (KeyedCallTarget) this.receiver;
        return target.call(locale, downloadState, continuation);
    }

    public StringKeyedFunction(int i, int i2, Class cls, Object receiver, String name, String signature) {
        super(i, i2, cls, receiver, name, signature);
    }
}
