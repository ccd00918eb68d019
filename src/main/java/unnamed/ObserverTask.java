package unnamed;

/** Runs an observer's work for its config; {@code kind} tells which work. */
public final class ObserverTask implements Runnable {
    public final int kind;
    public final Object config;

    public ObserverTask(int kind, Object config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public void run() {
    }
}
