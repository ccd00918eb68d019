package unnamed;

/** Receives an update signal. */
public interface UpdateSubscriber {
    void handle();
}
