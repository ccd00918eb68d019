/*
 * Extends ListenableFuture and restates its addListener method, which takes a listener and an
 * executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

public interface ExecutingFuture extends ListenableFuture {
    void addListener(Runnable listener, Executor executor);
}
