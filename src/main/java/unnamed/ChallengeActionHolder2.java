package unnamed;

import java.util.concurrent.Executor;

/** Hands its deferred actions to the primary executor of its parent's executors. */
public class ChallengeActionHolder2 {
    public final Executors parent;

    public ChallengeActionHolder2(Executors parent) {
        this.parent = parent;
    }

    /** A primary executor and the one for work that may wait. */
    public static class Executors {
        public final Executor primaryExecutor;
        public final Executor secondaryExecutor;

        public Executors(Executor primaryExecutor, Executor secondaryExecutor) {
            this.primaryExecutor = primaryExecutor;
            this.secondaryExecutor = secondaryExecutor;
        }
    }
}
