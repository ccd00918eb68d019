/*
 * Blocks the caller until a PlayServicesTask settles or a timeout passes, using one shared
 * background thread for the task's continuation. await passes the shared executor and a latch to
 * the task, waits on the latch, and then returns or throws based on the task's own state. The
 * executor is built once in the static block, which also registers a JVM shutdown hook for it.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BackgroundExecutors {
    public static final ExecutorService executor;

    public static void await(PlayServicesTask task) throws InterruptedException, TimeoutException {
        long timeout = 4000L;
        CountDownLatch latch = new CountDownLatch(1);
        task.f(executor, new Tokenizer(22, latch));
        // Wait less when blocking the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            timeout = 3000L;
        }
        // The boolean result of the wait is not used. Whether the latch opened or the time ran
        // out, the checks below on the task decide the outcome.
        latch.await(timeout, TimeUnit.MILLISECONDS);
        // The order matters here. When k() holds, the method returns even if the wait timed out.
        // Only otherwise are the d flag and then j() checked, and TimeoutException is the
        // fallback.
        if (task.k()) {
            task.i();
        } else {
            if (task.d) {
                throw new CancellationException("Task is already canceled");
            }
            if (task.j()) {
                throw new IllegalStateException(task.h());
            } else {
                throw new TimeoutException();
            }
        }
    }

    static {
        AtomicLong counter = new AtomicLong(1L);
        NamedThreadFactory2 threadFactory = new NamedThreadFactory2(counter);

        // One core thread, one maximum thread and an unbounded queue make tasks run one at a time
        // in submission order. DiscardPolicy silently drops any task the pool rejects, such as one
        // submitted after shutdown.
        ExecutorService internalExecutor = new ThreadPoolExecutor(
                1,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(),
                threadFactory,
                new ThreadPoolExecutor.DiscardPolicy()
        );

        // The wrapper hides the ThreadPoolExecutor methods, so holders of executor cannot cast it
        // and resize the pool.
        ExecutorService unconfigurableExecutor = Executors.unconfigurableExecutorService(internalExecutor);
        executor = unconfigurableExecutor;

        Runtime runtime = Runtime.getRuntime();

        ExecutorShutdownHook shutdownHook = new ExecutorShutdownHook(
                1,
                unconfigurableExecutor
        );

        Thread hookThread = new Thread(
                shutdownHook,
                "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"
        );

        runtime.addShutdownHook(hookThread);
    }
}
