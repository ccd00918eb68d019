/*
 * Immutable record of one method call: the receiver, the Method and a read-only view of the
 * argument list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InvocationRecord {
    public final Object target;
    public final Method method;
    public final List args;

    public InvocationRecord(Object instance, Method method, ArrayList arguments) {
        this.target = instance;
        this.method = method;
        this.args = Collections.unmodifiableList(arguments);
    }

    @Override
    public final String toString() {
        // Uses CallTarget's class name rather than the receiver's, e.g. method run with args [1,
        // 2] gives unnamed.CallTarget.run() [1, 2].
        return String.format("%s.%s() %s", CallTarget.class.getName(), this.method.getName(), this.args);
    }
}
