/*
 * Writes CSV text to a file, named by the day, in an export folder under the app's files
 * directory, then reports the outcome to each MoreFragment in the listeners set. On failure each
 * one gets an analytics record, a toast and a progress update. On success each one updates
 * progress and opens a share chooser for the file. Listeners must already be in the set when
 * either notification runs; with an empty set nothing is shown or logged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.bradevan.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

public class CsvExporter2 implements ExportListener {
    public static final DateTimeFormatter dateFormat =
            DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    public final HashSet<MoreFragment> listeners = new HashSet<>();
    public boolean exporting = false;

    /**
     * The file name holds only the day, so a second export on the same day reuses the name.
     * FileOutputStream, opened without append, truncates the earlier file.
     */
    public static File writeExportFile(String csv) throws IOException {
        ExportContext exportContext = (ExportContext) Modules.getInstance(AppServiceLocator.class);
        File exportDir = new File(exportContext.appContext.getFilesDir(), "export");
        // The boolean from mkdirs is ignored. If the folder still cannot be made, the
        // FileOutputStream constructor below throws instead.
        exportDir.mkdirs();
        File file =
                new File(
                        exportDir,
                        "better_weight_export_"
                                + ExportContext.dateFormat.format(new Date(System.currentTimeMillis()))
                                + ".csv");
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            // UTF-8 byte order mark, so spreadsheet apps detect the encoding.
            fileOutputStream.write(239);
            fileOutputStream.write(187);
            fileOutputStream.write(191);
            PrintWriter printWriter =
                    new PrintWriter(new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8));
            printWriter.print(csv);
            printWriter.flush();
            // Closing the writer also closes fileOutputStream. The finally block still closes the
            // stream when a byte write or print throws before this point.
            printWriter.close();
        } finally {
            fileOutputStream.close();
        }
        return file;
    }

    /**
     * Each registered listener records the exception separately, shows a toast and stops showing
     * the export in progress.
     */
    public final void notifyError(Exception exc) {
        for (MoreFragment listener : this.listeners) {
            // This call sits inside the loop, so two listeners give two analytics records for one
            // exception, and an empty set gives none.
            Analytics.recordException(exc);
            Toast.makeText(listener.getContext(), R.string.unexpected_error_occurred, Toast.LENGTH_SHORT).show();
            listener.updateProgress();
        }
    }

    /**
     * Each listener stops showing the export in progress and opens its own share chooser.
     */
    public final void shareFile(File file) {
        for (MoreFragment listener : this.listeners) {
            // The export item stops showing progress.
            listener.updateProgress();
            // The read-permission flag added below lets the app that receives the intent open this
            // URI.
            Uri uri = FieldOps.getFileUri(listener.getContext(), file);
            Context context = listener.requireContext();
            String name = file.getName();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.SUBJECT", name);
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("text/csv");
            // A null title leaves the chooser title to the system. The success event is logged
            // once the chooser is started, not after the user picks a target.
            context.startActivity(Intent.createChooser(intent, null));
            Analytics.logEvent("more_csv_export_success");
        }
    }
}
