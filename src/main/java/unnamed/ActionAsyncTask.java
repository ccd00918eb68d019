package unnamed;

import android.os.AsyncTask;

import java.io.File;

/** Runs the work of its TaskAction on the given files off the main thread and hands the result back on it. */
public final class ActionAsyncTask extends AsyncTask<File, Void, Object> {
    public final int kind;
    public TaskAction action;

    public ActionAsyncTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object doInBackground(File... files) {
        return action.work(files);
    }

    @Override
    protected void onPostExecute(Object result) {
        action.deliver(result);
    }
}
