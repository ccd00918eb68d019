package unnamed;

// SKEL
public class CleanupOwner {
}
