package unnamed;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File work off the main thread, by kind:
 * 0 runs the action (e.g. emptying temporary folders), then the callbacks on the main thread;
 * 1 copies the given file into the output stream and closes it, then tells the listener
 *   success or the error.
 */
public final class AsyncFileTask extends AsyncTask<Object, Void, Object> {
    public final int kind;
    public Runnable action;
    public ActionRunnable[] callbacks;
    public OutputStream outputStream;
    public ResultCallback listener;

    public AsyncFileTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object doInBackground(Object... params) {
        if (kind == 0) {
            action.run();
            return null;
        }
        try (InputStream in = new FileInputStream((File) params[0]); OutputStream out = outputStream) {
            final byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return null;
        } catch (IOException e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (kind == 0) {
            for (ActionRunnable callback : callbacks) {
                callback.run();
            }
            return;
        }
        if (result instanceof Exception) {
            listener.onFailure(result);
        } else {
            listener.onSuccess(null);
        }
    }
}
