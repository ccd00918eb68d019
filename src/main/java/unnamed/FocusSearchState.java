package unnamed;

// SKEL
public class FocusSearchState {
}
