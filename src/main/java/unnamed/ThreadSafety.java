package unnamed;

// SKELETON
public class ThreadSafety {
}
