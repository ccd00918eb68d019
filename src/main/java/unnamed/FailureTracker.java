package unnamed;

// SKEL
public class FailureTracker {
}
