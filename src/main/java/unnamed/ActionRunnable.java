package unnamed;

/**
 * A follow-up action, run once a store operation (save, delete, refresh) has finished. The
 * decompiled callers know its single method under several names; each of them runs it.
 */
public interface ActionRunnable extends Runnable {
    /** Does nothing; passed where no follow-up is needed. */
    ActionRunnable EMPTY = () -> {
    };
    ActionRunnable DEFAULT = EMPTY;
    ActionRunnable INSTANCE = EMPTY;
    ActionRunnable NO_OP = EMPTY;
    ActionRunnable noOp = EMPTY;

    @Override
    void run();

    default void onComplete() {
        run();
    }

    default void onFinished() {
        run();
    }

    default void apply() {
        run();
    }

    default void execute() {
        run();
    }

    default void dispatch() {
        run();
    }

    default void perform() {
        run();
    }

    default void onDone() {
        run();
    }
}
