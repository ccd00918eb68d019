package unnamed;

/** The state of a job that has not finished: it may hold the handlers to run on completion. */
public interface IncompleteState {
    Object getHandler();
}
