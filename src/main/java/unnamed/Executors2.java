package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An executor chosen by kind: 0 runs the command at once on the calling thread, 1 posts it to the
 * main thread, 2 and 3 run it on a pool thread of low or high priority.
 */
public final class Executors2 implements Executor {
    public static final Executors2 SAME_THREAD = new Executors2(0);

    public final int kind;
    private ExecutorService pool;

    public Executors2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        switch (kind) {
            case 0:
                command.run();
                return;
            case 1:
                new Handler(Looper.getMainLooper()).post(command);
                return;
            default:
                synchronized (this) {
                    if (pool == null) {
                        final int priority = kind == 2 ? Thread.MIN_PRIORITY : Thread.NORM_PRIORITY + 1;
                        pool = Executors.newCachedThreadPool(r -> {
                            final Thread thread = new Thread(r);
                            thread.setPriority(priority);
                            thread.setDaemon(true);
                            return thread;
                        });
                    }
                }
                pool.execute(command);
        }
    }
}
