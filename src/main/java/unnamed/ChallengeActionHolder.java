package unnamed;

import java.util.concurrent.Executor;

/** Owns the executor its deferred actions are handed to (DeferredAction2), so they run there. */
public class ChallengeActionHolder {
    public final Executor executor;

    public ChallengeActionHolder(Executor executor) {
        this.executor = executor;
    }
}
