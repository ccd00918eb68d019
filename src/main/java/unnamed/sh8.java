package unnamed;

import java.util.concurrent.Executor;

/** A task's outcome (Play services Task): complete (j), successful (k), cancelled (d), result (i), exception (h). */
public abstract class sh8 {
    public volatile boolean d;

    public abstract boolean j();

    public abstract boolean k();

    public abstract Exception h();

    public abstract Object i();

    /** Adds a completion listener run on executor. */
    public abstract sh8 b(Executor executor, Object listener);

    /** Adds a completion listener run on executor (any outcome). */
    public abstract sh8 f(Executor executor, Object listener);
}
