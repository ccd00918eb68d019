package unnamed;

/** How a composition local's value is held once provided: as a constant, a state, or computed. */
public interface ResolvedState {
}
