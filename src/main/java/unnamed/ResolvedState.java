package unnamed;

// SKEL
public class ResolvedState {
}
