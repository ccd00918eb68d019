package unnamed;

import java.io.Closeable;

/**
 * Closeable, so a handle can be used in try-with-resources.
 */
public interface SupportDatabase extends Closeable {
    String getDatabaseName();

    DatabaseConnection getDelegate();

    void setWriteAheadLoggingEnabled(boolean z);
}
