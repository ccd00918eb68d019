/*
 * Serves as the handler behind a dynamic proxy that stands in for a consumer interface,
 * dispatching each call by method name and argument count. A one-argument accept hands its value
 * to callback when callback is a java.util.function.Consumer and otherwise drops it. equals,
 * hashCode and toString are answered here, and any other method throws.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Handles calls to a window-layout Consumer proxy: accept(value) passes the layout info on to the
 * callback; Object's methods answer for the proxy itself.
 */
public final class LayoutListener implements InvocationHandler {
    public final Object consumerKey;
    public final Object callback;

    public LayoutListener(Object consumerKey, Object callback) {
        this.consumerKey = consumerKey;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if (name.equals("accept") && args != null && args.length == 1) {
            if (this.callback instanceof java.util.function.Consumer) {
                ((java.util.function.Consumer) this.callback).accept(args[0]);
            }
            // accept returns void, so null is the result the proxy expects.
            return null;
        }
        if (name.equals("equals") && args != null && args.length == 1) {
            // Equality is by proxy identity, so two proxies over the same callback are not equal.
            return proxy == args[0];
        }
        if (name.equals("hashCode")) {
            // Uses the callback's identity hash, not the proxy's.
            return System.identityHashCode(this.callback);
        }
        if (name.equals("toString")) {
            return "Consumer proxy for " + this.callback;
        }
        // Any call not matched above, including accept with a wrong argument count, ends here.
        throw new UnsupportedOperationException("Unexpected method call " + method);
    }
}
