package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Schedules background work on the "photo_picker" directory under the app's files dir. A
 * FileListAction over that single path is handed to an AsyncFileTask, with ActionRunnable.INSTANCE
 * as its only callback, and the task runs on AsyncTask's shared thread pool.
 */
public class PhotoCacheCleaner implements CacheCleanable {
    /**
     * Year-to-second pattern separated by underscores, with US locale so the output does not
     * depend on the device language.
     */
    public static final DateTimeFormatter TIMESTAMP_FORMATTER = new DateTimeFormatterBuilder()
            .append(DateTimeFormatter.ofPattern("yyyy_MM_dd_HH_mm_ss", Locale.US)).toFormatter();
    public final Context context;

    public PhotoCacheCleaner(Context c) {
        this.context = c;
    }

    @Override
    public final void clean() {
        List files = Collections.singletonList(new File(this.context.getFilesDir(), "photo_picker"));
        FileListAction holder = new FileListAction(29, files);
        ActionRunnable[] actions = {ActionRunnable.INSTANCE};
        AsyncFileTask task = new AsyncFileTask(0);
        task.action = holder;
        task.callbacks = actions;
        // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of waiting in
        // the default serial queue.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
