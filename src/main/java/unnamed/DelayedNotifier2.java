package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;

/**
 * The purchase log: lines wait in {@code pending} until a second passes without a new one, then
 * they are appended (off the main thread) to filesDir/purchase_logging/purchase_log.txt. The same
 * file feeds the purchase-history restore and goes with support exports.
 */
public class DelayedNotifier2 implements ExtraFileProvider {
    /** Kind of the TaskRunnable3 that flushes the pending lines. */
    public static final int INSTANCE_ID = 2;
    public static final String DIRECTORY = "purchase_logging";
    public static final String FILE_NAME = "purchase_log.txt";

    public final Context context;
    public final ArrayList pending = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Flushes the pending lines; posted one second after the last line. */
    public final Runnable notifier;
    public final Runnable refreshRunnable;
    /** True while a flush is being written; cleared when it is done. */
    public boolean flushing;

    public DelayedNotifier2(Context context) {
        this.context = context;
        this.notifier = new TaskRunnable3(INSTANCE_ID, this);
        this.refreshRunnable = this.notifier;
    }

    public File logFile() {
        return new File(new File(this.context.getFilesDir(), DIRECTORY), FILE_NAME);
    }

    public File getFile() {
        return logFile();
    }

    /**
     * Adds a line to the purchase log, after the time it was logged (LogFormats, 24 characters);
     * it is written about a second after the last line.
     */
    public void log(String line) {
        handler.post(new DispatchRunnable(28, this, java.time.LocalDateTime.now().format(LogFormats.LOG_FORMATTER) + " " + line));
    }

    @Override
    public File getExtraFile() {
        return logFile();
    }
}
