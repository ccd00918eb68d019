package unnamed;

import java.io.File;
import java.util.List;

/**
 * Work on a list of files, run off the main thread by AsyncFileTask; kind 29 empties the listed
 * (temporary) directories, deleting the directories themselves.
 */
public final class FileListAction implements Runnable {
    public final int kind;
    public final List<File> files;

    public FileListAction(int kind, List<File> files) {
        this.kind = kind;
        this.files = files;
    }

    @Override
    public void run() {
        for (File file : files) {
            AndroidUtils.deleteRecursively(file);
        }
    }
}
