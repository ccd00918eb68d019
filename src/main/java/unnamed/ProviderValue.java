package unnamed;

/** The holder of a composition local's value; reads the value in the given locals. */
public interface ProviderValue extends ResolvedState {
    Object readValue(CompositionLocalMap locals);
}
