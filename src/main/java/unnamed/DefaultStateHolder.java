package unnamed;

/** The default of a composition local: computed by the factory when no value was provided. */
public final class DefaultStateHolder implements ResolvedState {
    public final Callback6 factory;

    public DefaultStateHolder(Callback6 factory) {
        this.factory = factory;
    }
}
