package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bradevan.data.entities.WeightEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Gets all weight entries for the CSV export: writes them oldest first as "date,weight,note" rows
 * to export/better_weight_export_*.csv off the main thread, then lets the exporter share the file
 * (or report the error). The exporting flag is cleared either way.
 */
public final class CsvExportCallback implements ResultCallback2 {
    public final CsvExporter2 exporter;
    public final Context context;

    public CsvExportCallback(CsvExporter2 exporter, Context context) {
        this.exporter = exporter;
        this.context = context;
    }

    @Override
    public final void onResult(Object result) {
        final List<WeightEntry> entries = new ArrayList<>((List<WeightEntry>) result);
        entries.sort(Comparator.comparing(WeightEntry::getDate));
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                final StringBuilder csv = new StringBuilder("date,weight,note\n");
                for (WeightEntry entry : entries) {
                    final String note = entry.getNote() == null ? "" : entry.getNote().replace("\"", "\"\"");
                    csv.append(CsvExporter2.dateFormat.format(entry.getDate())).append(',')
                            .append(String.format(Locale.US, "%.2f", entry.getWeight())).append(',')
                            .append('"').append(note).append('"').append('\n');
                }
                final File file = CsvExporter2.writeExportFile(csv.toString());
                main.post(() -> {
                    exporter.exporting = false;
                    exporter.shareFile(file);
                });
            } catch (Exception e) {
                main.post(() -> {
                    exporter.exporting = false;
                    exporter.notifyError(e);
                });
            }
        }, "csv-export").start();
    }
}
