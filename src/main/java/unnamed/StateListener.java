package unnamed;

// SKELETON
public interface StateListener {
}
