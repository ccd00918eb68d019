package unnamed;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * One step of AppDataInitializer.importFiles: gets the checksum worked out for the file, notes it
 * in the map (file to checksum), then goes on with the rest of the queue. A file that cannot be
 * read is logged and skipped.
 */
public final class FileImportCallback implements ResultCallback {
    public final AppDataInitializer initializer;
    public final File file;
    public final Map checksums;
    public final Queue<File> remaining;
    public final ActionRunnable onFinished;

    public FileImportCallback(AppDataInitializer initializer, File file, Map checksums, Queue<File> remaining, ActionRunnable onFinished) {
        this.initializer = initializer;
        this.file = file;
        this.checksums = checksums;
        this.remaining = remaining;
        this.onFinished = onFinished;
    }

    @Override
    public void onSuccess(Object result) {
        checksums.put(file, ((List) result).get(0));
        initializer.importFiles(checksums, remaining, onFinished);
    }

    @Override
    public void onFailure(Object error) {
        Logger3.warn("File cannot be imported: " + file + " (" + error + ")");
        initializer.importFiles(checksums, remaining, onFinished);
    }
}
