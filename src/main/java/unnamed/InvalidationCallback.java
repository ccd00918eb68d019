package unnamed;

import java.util.Set;

/**
 * A reference to a receiver's method that takes the set of invalidated tables ({@code kind} 1:
 * notifyInvalidatedObservers of a flow delegate), called by name.
 */
public final class InvalidationCallback {
    public final int kind;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public InvalidationCallback(int kind, Object receiver, Class owner, String name, String signature, int flags, int arity) {
        this.kind = kind;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public void invoke(Set tables) {
        try {
            java.lang.reflect.Method method = this.owner.getDeclaredMethod(this.name, Set.class);
            method.setAccessible(true);
            method.invoke(this.receiver, tables);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
