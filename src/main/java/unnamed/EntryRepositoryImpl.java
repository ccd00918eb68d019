/*
 * Reads weight entries from the data repository bound as a module: load sorts every entry by date,
 * and loadEntry passes one day's lookup straight through.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** EntryRepository over the app's data repository (weight_entries table). */
public final class EntryRepositoryImpl implements EntryRepository {

    public static AssetDataRepository data() {
        // The module bound to this key must be an AssetDataRepository, or the cast throws.
        return (AssetDataRepository) Modules.getInstance(PurchasesServiceHolder.class);
    }

    @Override
    public void load(ResultCallback2 callback) {
        data().loadByClass(WeightEntry.class, result -> {
            // The result is copied so that sorting leaves the repository's collection untouched,
            // and the stable sort keeps entries with the same date in their loaded order.
            final List<WeightEntry> entries = new ArrayList<>((Collection<WeightEntry>) result);
            entries.sort(Comparator.comparing(WeightEntry::getDate));
            callback.onResult(entries);
        });
    }

    @Override
    public void loadEntry(LocalDate date, ResultCallback2 callback) {
        data().loadForDate(date, callback);
    }
}
