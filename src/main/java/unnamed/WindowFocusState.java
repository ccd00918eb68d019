package unnamed;

// SKEL
public class WindowFocusState {
}
