package unnamed;

// SKEL
public class HitTracker {
}
