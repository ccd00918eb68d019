/*
 * Appends a batch of log lines to the owner's purchase log file, one per line, after creating the
 * logging directory. When the file grows past 5 MiB it is trimmed to its tail lines. Any failure
 * is recorded rather than thrown.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.List;

public class PurchaseLogWriter implements RunnableTask {

    public final DelayedNotifier2 owner;
    public final List lines;

    public PurchaseLogWriter(DelayedNotifier2 owner, List lines) {
        this.owner = owner;
        this.lines = lines;
    }

    @Override
    public final void run() {
        final var owner = this.owner;
        final var logEntries = this.lines;

        new File(owner.context.getFilesDir() + "/purchase_logging").mkdirs();

        StringBuilder sb = new StringBuilder();
        for (Object logLine : logEntries) {
            sb.append((String) logLine + '\n');
        }

        try {
            String logLine = sb.toString();
            final var file = owner.logFile();
            // The file is opened in append mode so earlier entries are kept, and both writers are
            // closed before the size is checked.
            final var passwordWriter = new FileWriter(file, true);
            final var writer = new BufferedWriter(passwordWriter);
            writer.append(logLine);
            writer.flush();
            writer.close();
            passwordWriter.close();

            // 5.24288E6 bytes is 5 × 1024 × 1024; the length is read after the writers are closed,
            // so it includes this batch.
            if ((double) owner.logFile().length() > 5.24288E6) {
                AndroidUtils.keepTailLines(owner.logFile());
            }
        } catch (Throwable throwable) {
            AppUtils3.recordException(throwable);
        }

    }
}
