package unnamed;

import kotlin.Function;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceSetter implements SuspendAction2, FunctionAdapter {
    public final AtomicReference reference;

    public AtomicReferenceSetter(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public final Function getFunctionDelegate() {
        // Describes this object as a bound reference to AtomicReference.set on the held reference.
        return new AdaptedFunctionReference(2, this.reference, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4);
    }

    @Override
    public final boolean equals(Object obj) {
        // equals and hashCode both go through getFunctionDelegate, so they stay consistent.
        if (!(obj instanceof SuspendAction2) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        Object value = obj;
        // The emitted value is stored as given. The call completes at once and always returns
        // UnitValue.INSTANCE.
        this.reference.set(value);
        return UnitValue.INSTANCE;
    }
}
