package unnamed;

import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.CancellationException;

public interface Job extends KeyedItem {
    Object await(CoroutineCallback continuation);
    CancellationException getCancellationException();
    DisposableHandle invokeOnCompletion(Transformer4 transformer4);
    DisposableHandle invokeOnCompletionWithOptions(boolean onCancelling, boolean invokeImmediately, CompletionHandler completionHandler);
    boolean isActive();
    boolean isCancelled();
    void cancel(CancellationException cancellationException);
    JobChildren getChildren();
    boolean start();
    ChildHandle attachChild(ChildJob childJob);
}
