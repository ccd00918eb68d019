package unnamed;

/**
 * A follow-up action, run once a store operation (save, delete, refresh) has finished. Some
 * callers know the same single method as onComplete or apply.
 */
public interface ActionRunnable extends Runnable {
    /** Does nothing; passed where no follow-up is needed. */
    ActionRunnable EMPTY = () -> {
    };
    ActionRunnable DEFAULT = EMPTY;
    ActionRunnable INSTANCE = EMPTY;

    @Override
    void run();

    default void onComplete() {
        run();
    }

    default void apply() {
        run();
    }
}
