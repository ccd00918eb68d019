/*
 * Two process-wide StateHolder instances; the second is lazily filled with an empty FixedStack the
 * first time getRegistry reads it, and createHolder wraps a provider in a ComputedHolder.
 */
package unnamed;

public abstract class SharedCaches {

    public static final StateHolder defaultCache = new StateHolder(14);

    public static final StateHolder secondaryCache = new StateHolder(14);

    public static final FixedStack getRegistry() {
        StateHolder fixedStack = secondaryCache;
        FixedStack fc = (FixedStack) fixedStack.get();
        if (fc == null) {
            fc = new FixedStack(new StackItem[0]);
            fixedStack.putValue(fc);
        }
        return fc;
    }

    public static final ComputedHolder createHolder(StaticProvidable ve) {
        return new ComputedHolder(ve, null);
    }
}
