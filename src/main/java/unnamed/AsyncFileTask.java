package unnamed;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * File work off the main thread, by kind:
 * 0 runs the action (e.g. emptying temporary folders), then the callbacks on the main thread;
 * 1 copies the given file into the output stream and closes it, then tells the listener
 *   success or the error;
 * 3 packs the attachments, each under its file name, into the given zip file; the zip, or null
 *   on failure, goes to the callback.
 */
public final class AsyncFileTask extends AsyncTask<Object, Void, Object> {
    public final int kind;
    public Runnable action;
    public ActionRunnable[] callbacks;
    public OutputStream outputStream;
    public ResultCallback listener;
    public ResultCallback callback;
    public List<File> attachments;

    public AsyncFileTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object doInBackground(Object... params) {
        if (kind == 0) {
            action.run();
            return null;
        }
        if (kind == 3) {
            return zip((File) params[0]);
        }
        try (InputStream in = new FileInputStream((File) params[0]); OutputStream out = outputStream) {
            AchievementClientBase.copyStream(in, out);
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
        if (kind == 3) {
            callback.onResult(result);
            return;
        }
        if (result instanceof Exception) {
            listener.onFailure(result);
        } else {
            listener.onSuccess(null);
        }
    }

    private File zip(File file) {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (File attachment : attachments) {
                zip.putNextEntry(new ZipEntry(attachment.getName()));
                try (InputStream in = new FileInputStream(attachment)) {
                    AchievementClientBase.copyStream(in, zip);
                }
                zip.closeEntry();
            }
            return file;
        } catch (IOException e) {
            AppUtils3.recordException(e);
            return null;
        }
    }
}
