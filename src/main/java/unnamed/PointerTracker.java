package unnamed;

// SKEL
public class PointerTracker {
}
