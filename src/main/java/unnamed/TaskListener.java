package unnamed;

// SKELETON
public interface TaskListener {
}
