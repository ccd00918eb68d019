/*
 * A Callable that runs ga2.b with a caller stack name, a context, a payload and options. kind
 * selects how the payload is shaped. Kind 0 wraps one aa2 request in an unmodifiable one-element
 * list. Every other kind passes the payload as an ArrayList and turns any Throwable into new
 * fa2(-3).
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ModelLoadTask implements Callable {
    public final int kind;
    public final String name;
    public final Context context;
    public final Object payload;
    public final int options;

    public ModelLoadTask(String callerCallStack, Context context,
                  Object payload, int options, int kind) {
        this.kind = kind;
        this.name = callerCallStack;
        this.context = context;
        this.payload = payload;
        this.options = options;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        int options = this.options;
        Object payload = this.payload;
        Context context = this.context;
        String name = this.name;

        switch (kind) {
            default:
                try {
                    // Any exception, including a ClassCastException when the payload is not an
                    // ArrayList, becomes the fa2(-3) result instead of propagating.
                    return ga2.b(name, context, (ArrayList) payload, options);
                } catch (Throwable e) {
                    return new fa2(-3);
                }
            // Unlike the default branch, exceptions here propagate to the caller of call().
            case 0: {
                Object[] requests = {(aa2) payload};
                ArrayList list = new ArrayList<>(1);
                Object request = requests[0];
                // A null payload throws a NullPointerException here, before ga2.b is reached.
                Objects.requireNonNull(request);
                list.add(request);
                return ga2.b(name, context, Collections.unmodifiableList(list), options);
            }
        }
    }
}
