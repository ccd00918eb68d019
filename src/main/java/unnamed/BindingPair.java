package unnamed;

/** The pair a task is bound to through TaskCallbacks.bind. */
public interface BindingPair {
}
