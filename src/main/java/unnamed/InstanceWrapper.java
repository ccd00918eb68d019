package unnamed;

/** Wraps an instance handed out by a provider. */
public final class InstanceWrapper {
    public final Object instance;

    public InstanceWrapper(Object instance) {
        this.instance = instance;
    }
}
