package unnamed;

/** A handle on a task; ValueResolver adds the members. */
public interface TaskHandle {
}
