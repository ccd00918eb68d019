/*
 * Connects a file request to background metadata reading. On success it reads metadata from the
 * source's own file, not the delivered one, and the handler keeps the delivered file alongside the
 * result. On error it passes the message string to the source's error listener.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.File;
import java.util.Objects;

public class FileLoadCallback implements ResultCallback {
    public final ImageFileSource listener;
    public final MetadataLoader loader;

    public FileLoadCallback(final ImageFileSource source, final MetadataLoader metadataLoader) {
        this.listener = source;
        this.loader = metadataLoader;
    }

    @Override
    public final void onSuccess(final Object o) {
        final File file = (File) o;
        final File b = this.listener.file;
        final FileLoadResultHandler resultHandler = new FileLoadResultHandler(this, file);
        final ContextHolder2 contextHolder2 = (ContextHolder2) this.loader;
        Objects.requireNonNull(contextHolder2);
        final PhotoMetadataReader photoMetadataReader = (PhotoMetadataReader) ServiceLocator.getInstance(MetadataReader.class);
        final MetadataResultCallback callback = new MetadataResultCallback(contextHolder2, resultHandler);
        photoMetadataReader.getClass();
        // Both existence and readability are checked before any background work starts. If either
        // check fails, the same "Cannot read file!" failure goes straight to the metadata
        // callback.
        if (b.exists()) {
            if (b.canRead()) {
                final PhotoMetadataReader.MetadataTask metadataTask = new PhotoMetadataReader.MetadataTask(callback);
                metadataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, b);
                return;
            }
        }
        callback.onFailure("Cannot read file!");
    }

    @Override
    public final void onError(final Object o) {
        this.listener.errorListener.onError((String) o);
    }
}
