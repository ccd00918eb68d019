package unnamed;

// SKELETON
public class PostRunnable {
}
