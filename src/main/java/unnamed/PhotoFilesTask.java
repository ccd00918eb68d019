package unnamed;

import android.os.AsyncTask;

import java.io.File;

/** Runs the work of its TaskResultHandler on the given files off the main thread and hands the result back on it. */
public final class PhotoFilesTask extends AsyncTask<File, Void, Object> {
    public final int kind;
    public TaskResultHandler callback;

    public PhotoFilesTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object doInBackground(File... files) {
        return callback.work(files);
    }

    @Override
    protected void onPostExecute(Object result) {
        callback.deliver(result);
    }
}
