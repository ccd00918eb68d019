package unnamed;

/** A request handed to the analytics executor (JsonRequest.sendRequest gives one). */
public interface PendingTask {
}
