package unnamed;

/** Module key of the queue that runs the requests of the pace screens (RequestExecutor). */
public interface RequestQueue {
}
