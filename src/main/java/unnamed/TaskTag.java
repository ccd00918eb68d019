package unnamed;

/** Marks the owner a task was created for. */
public interface TaskTag {
}
