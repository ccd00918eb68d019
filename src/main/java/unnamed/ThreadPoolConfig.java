package unnamed;

/**
 * A small holder that several merged classes share; {@code kind} tells which one it is. It holds
 * the owner it serves (a billing owner, a module wrapper, a review handler, an event filter with
 * its tracker, a flag source) and, as a script interpreter, resolves script values in a scope.
 */
public final class ThreadPoolConfig {
    public final int kind;
    public Object owner;
    public Object wrapper;
    public Object handler;
    public Object allowedEvents;
    public Object analytics;
    public Object value;
    public Object callback;
    public ThreadPoolConfig[] nested;

    public ThreadPoolConfig(int kind, boolean unused) {
        this.kind = kind;
    }

    /** A holder bound to a dispatcher (or other owner) for the given kind. */
    public ThreadPoolConfig(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = owner;
    }

    /** A holder that passes results on to the callback. */
    public ThreadPoolConfig(Object callback) {
        this.kind = 0;
        this.callback = callback;
    }

    /** Evaluates a script value in the scope: a plain value evaluates to a resolved copy of itself. */
    public ScriptValue resolve(AssetRelationLoader scope, ScriptValue value) {
        return value == null ? ScriptValue.EMPTY : value.resolve();
    }

    /** Evaluates a callable or a map read from JSON in the scope. */
    public ScriptValue transform(AssetRelationLoader scope, ScriptValue value) {
        return resolve(scope, value);
    }
}
