package unnamed;

import java.util.concurrent.Callable;

/** Wraps a task to run (kind 28: a task deferred until the user unlocks the device). */
public final class UserUnlockedCallable implements Callable {
    public final int kind;
    public final Callable task;

    public UserUnlockedCallable(int kind, Callable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        return task.call();
    }
}
