/*
 * Writes the diagnostic report and the formatted entry timestamps into two text files in the
 * host's support directory. It gathers them, plus an extra file if present, as attachments for a
 * background file task over the owner's directory, and that task reports through a
 * SupportZipCallback wrapping this handler. A write failure is recorded and the owner's callback
 * gets null.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;

public class ExportResultHandler implements ResultCallback2 {
    public final ExportRequest owner;
    public final DiagnosticReport info;

    public ExportResultHandler(ExportRequest owner, DiagnosticReport info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void onResult(Object arg) {
        // An argument that is not a WeightEntriesFormatter throws ClassCastException, which the
        // IOException handler below does not catch.
        final var timestamps = (WeightEntriesFormatter) arg;
        var o = owner;
        try {
            final var sr = o.exporter;

            final var basicInfoFile = new File(sr.host.getSupportDirectory(), "basic_info.txt");
            final var timestampsFile = new File(sr.host.getSupportDirectory(), "entries_timestamps.txt");

            final var basicInfoContent = info.toString();
            // FileOutputStream truncates any earlier file, and try-with-resources closes the
            // writer even when write throws.
            try (var s = new OutputStreamWriter(new FileOutputStream(basicInfoFile))) {
                s.write(basicInfoContent);
            }

            final var timestampsContent = timestamps.toString();
            try (var s = new OutputStreamWriter(new FileOutputStream(timestampsFile))) {
                s.write(timestampsContent);
            }

            // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
            // extra file may need to be appended.
            final var attachments = new ArrayList<>(Arrays.asList(basicInfoFile, timestampsFile));

            final var extraFileProvider = (DelayedNotifier2) Modules.getInstance(ExtraFileProvider.class);
            final var extraFile = extraFileProvider.getExtraFile();
            if (extraFile.exists()) attachments.add(extraFile);

            final var encryptedFiles = new File[] {o.directory};
            final var r = new SupportZipCallback(this);
            final var encrypTask = new AsyncFileTask(3);
            encrypTask.callback = r;
            encrypTask.attachments = attachments;
            encrypTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, encryptedFiles);
        } catch (IOException e) {
            AppUtils3.recordException(e);
            o.callback.onResult(null);
        }
    }
}
