package unnamed;

// SKEL
public class TransitionType {
}
