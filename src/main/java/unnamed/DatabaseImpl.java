package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

/** Runs writes to the app's database (DataAccessor) off the main thread and reports back on it. */
public class DatabaseImpl {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Deletes every row of the entity's table; the callback is told when it is done. */
    public void deleteAll(final Class entityClass, final ResultCallback callback) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            GoalDataSourceBase.database().deleteAll(entityClass);
            mainHandler.post(() -> callback.onSuccess(null));
        });
    }
}
