package unnamed;

import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

/**
 * The stored entries of one measurement type, newest first (the order the trend statistics read
 * them in). Looked up with TaggedTask kind 4 off the main thread.
 */
public final class MeasurementEntryDao implements Function<MeasurementType, List<MeasurementEntry>> {
    @Override
    public List<MeasurementEntry> apply(MeasurementType type) {
        final DataAccessor db = (DataAccessor) Modules.getInstance(WeightRepository.class);
        final List<MeasurementEntry> entries = new ArrayList<>();
        for (MeasurementEntry entry : (List<MeasurementEntry>) db.getAll(MeasurementEntry.class)) {
            if (entry.getType().getId() == type.getId()) {
                entries.add(entry);
            }
        }
        entries.sort(Comparator.comparing(MeasurementEntry::getDate).reversed());
        return entries;
    }
}
