package unnamed;

// SKEL
public class UnregisterAction {
}
