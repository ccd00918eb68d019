package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The work and the result hand-over of a background file task (PhotoFilesTask, UriCopyTask,
 * ActionAsyncTask), by kind:
 * 6  payload is the list of photo files; work computes each file's checksum (PhotoRepository.checksumOf), and the
 *    list of checksums goes to extra (a ResultCallback), or the error message when a file cannot
 *    be read;
 * 15 payload is the debug photo import, extra the files the picked photos were copied to; they
 *    go to the import's result listener (nothing when the copy failed or nobody listens).
 * Other kinds hold an OwnerHolder in payload (whose screen is refreshed).
 */
public class TaskResultHandler {
    public final int kind;
    public final Object payload;
    public final Object extra;
    public final boolean flag;

    public TaskResultHandler(int kind, Object payload, Object extra, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.flag = flag;
    }

    public TaskResultHandler(int kind, Object payload, Object extra) {
        this(kind, payload, extra, false);
    }

    /** Runs off the main thread; the result goes to deliver on the main thread. */
    public Object work(Object[] params) {
        if (kind != 6) {
            return null;
        }
        ArrayList<String> checksums = new ArrayList<>();
        try {
            for (Object file : (List) payload) {
                checksums.add(PhotoRepository.checksumOf((File) file));
            }
        } catch (IOException e) {
            return e;
        }
        return checksums;
    }

    public void deliver(Object result) {
        switch (kind) {
            case 6:
                if (result instanceof Exception) {
                    ((ResultCallback) extra).onFailure(String.valueOf(((Exception) result).getMessage()));
                } else {
                    ((ResultCallback) extra).onSuccess(result);
                }
                return;
            case 15:
                DebugPhotoImport importer = (DebugPhotoImport) payload;
                if (!(result instanceof Exception) && importer.resultListener != null) {
                    ((ResultCallback2) importer.resultListener).onResult(extra);
                }
                return;
            default:
        }
    }
}
