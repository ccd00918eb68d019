package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Copies each picked Uri into the file at the same position of targetFiles, off the main thread,
 * then hands the outcome (null, or the error) to the callback on the main thread.
 */
public final class UriCopyTask extends AsyncTask<Uri, Void, Object> {
    public final int kind;
    public Context context;
    public List targetFiles;
    public TaskResultHandler callback;

    public UriCopyTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object doInBackground(Uri... uris) {
        try {
            for (int i = 0; i < uris.length; i++) {
                File target = (File) targetFiles.get(i);
                target.getParentFile().mkdirs();
                try (InputStream in = context.getContentResolver().openInputStream(uris[i]);
                     OutputStream out = new FileOutputStream(target)) {
                    if (in == null) {
                        throw new IOException("Cannot open " + uris[i]);
                    }
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return null;
        } catch (IOException e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        callback.deliver(result);
    }
}
