package unnamed;

/** The suspending start-up step of an app initializer, launched with its activity callbacks. */
public final class InitTask {
    public final AppInitializer initializer;
    public final Object callbacks;
    public final Object continuation;
    public final int kind;

    public InitTask(AppInitializer initializer, Object callbacks, Object continuation, int kind) {
        this.initializer = initializer;
        this.callbacks = callbacks;
        this.continuation = continuation;
        this.kind = kind;
    }
}
