package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.List;
import java.util.TreeSet;

/**
 * The weigh-in records: the longest run of days in a row with a weight entry, and the run that
 * ends today (or yesterday).
 */
public final class RecordServiceImpl implements RecordService {

    /** Hands (best streak, current streak) to the consumer. */
    public final void loadRecords(Consumer2 consumer) {
        ((AssetDataRepository) ((WeightStore) Modules.getInstance(WeightStore.class)).getStore()).loadAll(result -> {
            final TreeSet<LocalDate> days = new TreeSet<>();
            for (final Object entry : (List) result) {
                days.add(((WeightEntry) entry).getDate());
            }
            int best = 0;
            int run = 0;
            LocalDate previous = null;
            for (final LocalDate day : days) {
                run = previous != null && previous.plusDays(1).equals(day) ? run + 1 : 1;
                best = Math.max(best, run);
                previous = day;
            }
            final LocalDate today = LocalDate.now();
            final int current = previous != null && !previous.isBefore(today.minusDays(1)) ? run : 0;
            consumer.accept(best, current);
        });
    }
}
