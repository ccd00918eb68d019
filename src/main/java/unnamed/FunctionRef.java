/*
 * Lets a Kotlin function reference be called as a Function0, finding its target method by name on
 * each call.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A Kotlin function reference (obj::method); invoke() calls the named no-argument method by reflection. */
public class FunctionRef extends FunctionReferenceImpl implements Function0 {
    public final Class ownerClass;
    public final int lambdaKind;

    /**
     * Unbound form: the superclass records NO_RECEIVER, so invoke passes a null target, which only
     * a static method accepts.
     */
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.ownerClass = owner;
        this.lambdaKind = 0;
    }

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int lambdaKind) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
        this.lambdaKind = lambdaKind;
    }

    @Override
    public Object invoke() {
        try {
            Object receiver = getBoundReceiver();
            // The lookup uses the name alone, so the method must be public, take no arguments, and
            // be declared on or inherited by the owner class.
            Method method = ownerClass.getMethod(getName());
            return method.invoke(receiver == NO_RECEIVER ? null : receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot call " + getName(), e);
        }
    }
}
