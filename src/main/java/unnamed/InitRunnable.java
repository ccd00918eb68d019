package unnamed;

/** Runs once when a view lifecycle owner is first initialized. */
public interface InitRunnable extends Runnable {
}
