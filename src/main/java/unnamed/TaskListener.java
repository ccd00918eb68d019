package unnamed;

/** Marker of the listeners of a task's outcome. */
public interface TaskListener {
}
