/*
 * Converts loaded measurement entries into an EntryUiData and passes it to the callback of the
 * source loader's request. onResult takes the incoming result as the change map. It copies each
 * entry's type and value into a MeasurementUiEntry, and adds the source entry's weight and note.
 * The source request's date fills both date slots.
 */
package unnamed;

import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.view.data.EntryUiData;
import com.bradevan.view.data.MeasurementUiEntry;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EntryUiDataBuilder implements ResultCallback
{

    @NotNull
    public final EntryLoader source;
    @Nullable
    public final Set<MeasurementEntry> entries;

    public EntryUiDataBuilder(@NotNull final EntryLoader source, @Nullable final Set<MeasurementEntry> entries)
    {
        this.source = source;
        this.entries = entries;
    }

    @Override
    public final void onResult(final Object result)
    {
        // The result must be a Map, or the cast throws ClassCastException before anything is
        // delivered.
        final Map changes = (Map) result;
        final List<MeasurementUiEntry> listEntries = new ArrayList<>();
        // A null entry set still produces UI data, with an empty measurement set.
        if (this.entries != null)
        {
            for (final MeasurementEntry dbEntry : this.entries)
            {
                final MeasurementType type = dbEntry.getType();
                final Float value = dbEntry.getValue();
                listEntries.add(new MeasurementUiEntry( type, value ));
            }
        }

        // Duplicate UI entries collapse here, as judged by MeasurementUiEntry's equals and
        // hashCode.
        final Set<MeasurementUiEntry> entries = new HashSet<>(listEntries);

        final LocalDate date = this.source.request.date;
        this.source.request.callback.onResult(new EntryUiData(
                date,
                date,
                this.source.entry.getWeight(),
                entries,
                changes,
            this.source.entry.getNote()
        ));
    }

}
