package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * A WorkManager worker that keeps its application context and parameters at hand for its
 * subclasses (the asset sync workers).
 */
public abstract class BaseWorker extends ListenableWorker {
    public final Context appContext;
    public final WorkerParameters workerParams;

    public BaseWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.appContext = appContext;
        this.workerParams = workerParams;
    }
}
