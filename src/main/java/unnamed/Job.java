/*
 * Job contract: callers can start, cancel and await a job, ask whether it is active or cancelled,
 * list its children, attach a child, and register completion handlers that return a handle for
 * disposal.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.sequences.Sequence;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.CancellationException;

public interface Job extends KeyedItem {
    Object await(Continuation continuation);
    CancellationException getCancellationException();
    DisposableHandle invokeOnCompletion(Transformer4 transformer4);
    DisposableHandle invokeOnCompletionWithOptions(boolean onCancelling, boolean invokeImmediately, Transformer4 completionHandler);
    boolean isActive();
    boolean isCancelled();
    void cancel(CancellationException cancellationException);
    Sequence getChildren();
    boolean start();
    ChildHandle attachChild(ChildJob childJob);
}
