package unnamed;

// SKEL
public class TransitionSpecData {
}
