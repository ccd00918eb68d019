/*
 * Holds a reflected Method together with the receiver and single argument to call it with; all
 * three are fixed at construction.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInvocation {
    public final Method method;
    public final Object receiver;
    public final Object argument;

    public MethodInvocation(Method method, Object receiver, Object argument) {
        this.method = method;
        this.receiver = receiver;
        this.argument = argument;
    }
}
