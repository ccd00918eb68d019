package unnamed;

/** A unit of background work that a BatchActionHost runs in turn. */
public interface WorkerSpec extends Runnable {
}
