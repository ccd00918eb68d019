package unnamed;

/** The holder of a composition local's value; reads the value in the given locals. */
public abstract class ProviderValue extends ResolvedState {
    public abstract Object readValue(CompositionLocalMap locals);
}
