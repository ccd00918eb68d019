package unnamed;

import android.os.AsyncTask;

import java.io.IOException;

/**
 * Runs a ValueLoader off the main thread and hands what it loaded to the listener on the main
 * thread; a load that fails with an IOException goes to the listener's onError instead.
 */
public final class LoaderTask extends AsyncTask<Void, Void, Object> {
    public final ValueLoader loader;
    public final ResultCallback listener;
    public IOException error;

    public LoaderTask(ValueLoader loader, ResultCallback listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    protected Object doInBackground(Void... params) {
        try {
            return this.loader.load();
        } catch (IOException e) {
            this.error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (this.error != null) {
            this.listener.onError(this.error);
            return;
        }
        this.listener.onResult(result);
    }
}
