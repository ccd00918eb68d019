/*
 * Reacts to the outcome of creating a file. On true it starts a background import of that single
 * file on the AsyncTask thread pool, wiring a listener that refers back to this handler into the
 * task's callback chain. On any other outcome it reports an error through the callback.
 */
package unnamed;

import android.os.AsyncTask;

import com.bradevan.data.entities.assets.PhotoType;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class FileCreationHandler implements ResultCallback2 {

    public final File file;
    public final ResultCallback callback;
    public final boolean replaceExisting;
    public final PhotoType photoType;

    public FileCreationHandler(PhotoCacheCleaner cleaner, File file, ResultCallback callback, boolean replaceExisting, PhotoType photoType) {
        this.file = file;
        this.callback = callback;
        this.replaceExisting = replaceExisting;
        this.photoType = photoType;
    }

    @Override
    public final void onResult(Object o) {
        // Only Boolean.TRUE starts the import. False and null both take the error path, and a
        // result that is not a Boolean fails the cast.
        if (Boolean.TRUE.equals((Boolean) o)) {
            FileTaskListener listener = new FileTaskListener(this);
            List files = Collections.singletonList(file);
            TaskCallback3 taskCallback = new TaskCallback3(4, listener);
            // The same one-element list goes into the task as its list, and converted to an array,
            // as the executor arguments.
            File[] filesArray = (File[]) files.toArray(new File[0]);
            ResultCallback4 task = new ResultCallback4(6, files, taskCallback, false);
            ImportTask asyncTask = new ImportTask(0);
            asyncTask.callback = task;
            // executeOnExecutor with THREAD_POOL_EXECUTOR lets this import run alongside other
            // AsyncTasks instead of waiting on the default serial executor.
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, filesArray);
        } else {
            callback.handleError("File cannot be created. Should not happen!");
        }
    }
}
