package unnamed;

import java.util.concurrent.Executor;

/** Owns the executor its deferred actions are handed to (DeferredAction2), so they run there. */
public class ChallengeActionHolder5 {
    public final Executor executor;

    public ChallengeActionHolder5(Executor executor) {
        this.executor = executor;
    }
}
