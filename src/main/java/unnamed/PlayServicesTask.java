package unnamed;

import java.util.concurrent.Executor;

/** A task's outcome (Play services Task): complete (j), successful (k), cancelled (d), result (i), exception (h). */
public abstract class PlayServicesTask {
    public volatile boolean d;

    public abstract boolean j();

    public abstract boolean k();

    public abstract Exception h();

    public abstract Object i();

    /** Adds a completion listener run on executor. */
    public abstract PlayServicesTask b(Executor executor, Object listener);

    /** Adds a completion listener run on executor (any outcome). */
    public abstract PlayServicesTask f(Executor executor, Object listener);
}
