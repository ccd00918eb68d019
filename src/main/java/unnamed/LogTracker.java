package unnamed;

// SKELETON
public class LogTracker {
}
