package unnamed;

import java.io.File;
import java.util.HashSet;

/**
 * A set of pointer ids (longs), also used as a text sink; deleteDatabaseFile removes a corrupt
 * database and its companion files.
 */
public final class OutputSink {
    public final HashSet<Long> ids;
    public final StringBuilder text = new StringBuilder();

    public OutputSink(int capacity, byte unused) {
        this.ids = new HashSet<>(capacity);
    }

    public boolean contains(long id) {
        return ids.contains(id);
    }

    public boolean add(long id) {
        return ids.add(id);
    }

    public boolean remove(long id) {
        return ids.remove(id);
    }

    public void write(String value) {
        text.append(value);
    }

    /** Deletes the database file and its journal, WAL and shared-memory files. */
    public static void deleteDatabaseFile(String path) {
        for (String suffix : new String[]{"", "-journal", "-wal", "-shm"}) {
            new File(path + suffix).delete();
        }
    }
}
