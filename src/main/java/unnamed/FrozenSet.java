package unnamed;

// SKEL
public abstract class FrozenSet {
}
