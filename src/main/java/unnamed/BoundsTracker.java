package unnamed;

// SKEL
public class BoundsTracker {
}
