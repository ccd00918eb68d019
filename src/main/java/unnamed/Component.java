package unnamed;

/** A paywall component. Components share no members; each carries its own properties. */
public interface Component {
}
