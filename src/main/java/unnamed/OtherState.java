package unnamed;

/** A composition local value computed from other locals when read. */
public final class OtherState implements ResolvedState {
}
