package unnamed;

// SKELETON
public class NoopTouchListener {
}
