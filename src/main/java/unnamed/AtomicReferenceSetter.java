package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceSetter implements SuspendAction2, FunctionReferenceProvider {
    public final AtomicReference reference;

    public AtomicReferenceSetter(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public final FunctionSignature asFunctionReference() {
        // Describes this object as a bound reference to AtomicReference.set on the held reference.
        return new BoundFunctionReference(2, 4, AtomicReference.class, this.reference, "set", "set(Ljava/lang/Object;)V");
    }

    @Override
    public final boolean equals(Object obj) {
        // equals and hashCode both go through asFunctionReference, so they stay consistent.
        if (!(obj instanceof SuspendAction2) || !(obj instanceof FunctionReferenceProvider)) {
            return false;
        }
        return asFunctionReference().equals(((FunctionReferenceProvider) obj).asFunctionReference());
    }

    @Override
    public final int hashCode() {
        return asFunctionReference().hashCode();
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        ReferenceValue value = (ReferenceValue) obj;
        // obj must be a ReferenceValue. The call completes at once and always returns
        // UnitValue.INSTANCE.
        this.reference.set(value);
        return UnitValue.INSTANCE;
    }
}
