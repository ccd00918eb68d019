package unnamed;

// SKELETON
public class TaskResult {
}
