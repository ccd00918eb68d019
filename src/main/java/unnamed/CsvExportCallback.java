package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.WeightEntry;

import java.io.File;
import java.time.LocalDate;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Gets all weight entries for the CSV export. With the measurement types and the measurements by
 * date from the measurements' service, the user's weight unit and height, a CsvExporter builds the
 * CSV, which is written to export/better_weight_export_*.csv on the serial executor. Back on the
 * main thread the exporting flag is cleared and the exporter shares the file (or reports the
 * error).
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
        final List entries = (List) result;
        final WorkerProvider measurements = (WorkerProvider) Modules.getInstance(WorkerKey.class);
        measurements.getStore().loadByClass(MeasurementType.class, types -> measurements.execute(stored -> {
            final Map<LocalDate, Set<MeasurementEntry>> byDate = new HashMap<>();
            for (final MeasurementEntry measurement : (Collection<MeasurementEntry>) stored) {
                byDate.computeIfAbsent(measurement.getDate(), date -> new HashSet<>()).add(measurement);
            }
            // The BMI column needs the user's height; the note column is there when some entry has a note.
            final Float height = ((ProfileRepository) Modules.getInstance(CallbackMarker.class)).getHeight();
            boolean hasNote = false;
            for (final WeightEntry entry : (List<WeightEntry>) entries) {
                hasNote |= !TextUtils.isEmpty(entry.getNote());
            }
            final CsvExporter csvExporter = new CsvExporter(exporter, context,
                    ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).getWeightUnit(),
                    height != null, hasNote, (List) types, entries, LocaleUtils.getLocale(), height, byDate);
            DatabaseExecutor.runOnSerialExecutorWithCallback(() -> {
                try {
                    return CsvExporter2.writeExportFile((String) csvExporter.call());
                } catch (Exception e) {
                    return e;
                }
            }, written -> {
                exporter.exporting = false;
                if (written instanceof File) {
                    exporter.shareFile((File) written);
                } else {
                    exporter.notifyError((Exception) written);
                }
            });
        }));
    }
}
