package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Background work on a bitmap; kind 16 writes it as a JPEG (quality 90) to the file and gives the
 * file. execute runs a job on an executor and hands the outcome to the callback on the main
 * thread (onSuccess with the result, onFailure with the error).
 */
public final class BackgroundJob implements Callable<Object> {
    public final int kind;
    public final Bitmap bitmap;
    public final File file;

    public BackgroundJob(int kind, Bitmap bitmap, File file) {
        this.kind = kind;
        this.bitmap = bitmap;
        this.file = file;
    }

    @Override
    public Object call() throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Bitmap could not be written to " + file);
            }
        }
        return file;
    }

    public static void execute(final Callable<Object> job, Executor executor, final ResultCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                final Object result = job.call();
                main.post(() -> callback.onSuccess(result));
            } catch (Exception e) {
                main.post(() -> callback.onFailure(e));
            }
        });
    }
}
