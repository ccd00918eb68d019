package unnamed;

import java.util.concurrent.Executor;

/** The executor that runs task callbacks at once on the completing thread. */
public final class km1 {
    public static final Executor y = DirectExecutor.INSTANCE;

    private km1() {
    }
}
