package unnamed;

import java.util.concurrent.CancellationException;

/** A coroutine job: its state object and the cause it was cancelled with. */
public interface CoroutineJob {
    Object getState();

    CancellationException getCancellationException();
}
