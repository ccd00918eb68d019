/*
 * Acts as four different one-argument functions chosen by kind, each working on the captured
 * object. Kind 0 cancels a resource and kind 1 builds a snapshot with a fresh id. Kind 2 resumes a
 * continuation with Unit, and any other kind reads an element from a list by index.
 */
package unnamed;

import java.util.ArrayList;

public final class SuspendFunctionAdapter implements Transformer5 {
    public final Object captured;
    public final int kind;

    public SuspendFunctionAdapter(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object transform(final Object value) {
        switch (kind) {
            case 0: {
                CancellableResource resource = (CancellableResource) captured;
                resource.cancel();
                return UnitValue.UNIT;
            }
            case 1: {
                EventEnvelope event = (EventEnvelope) value;
                long id;
                synchronized (IdGenerator.LOCK) {
                    // The shared counter is read and incremented under its lock, so two calls
                    // through here never receive the same id.
                    id = IdGenerator.nextId++;
                }
                Transformer5 callback = (Transformer5) captured;
                return new ReadOnlyStateSnapshot(id, event, callback);
            }
            case 2: {
                Throwable throwable = (Throwable) value;
                CancellableContinuationAdapter continuation = (CancellableContinuationAdapter) captured;
                UnitValue result = UnitValue.UNIT;
                continuation.i(result);
                return result;
            }
            default: {
                // The value must be a Number; its int value indexes the captured list, and an
                // index outside the list throws IndexOutOfBoundsException.
                int index = ((Number) value).intValue();
                ArrayList collection = (ArrayList) captured;
                collection.get(index);
                return null;
            }
        }
    }
}
