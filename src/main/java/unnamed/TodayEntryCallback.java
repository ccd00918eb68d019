package unnamed;

import java.time.LocalDate;

import com.bradevan.data.entities.WeightEntry;

/**
 * "Track weight": told today's stored entry, the entry editor opens on it in edit mode, or for a
 * new entry of today when there is none.
 */
public final class TodayEntryCallback implements ResultCallback2 {
    public final EntryCardHolder holder;
    public final LocalDate today;
    public final String source;
    public final int kind;

    public TodayEntryCallback(EntryCardHolder holder, LocalDate today, String source, int kind) {
        this.holder = holder;
        this.today = today;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        final WeightEntry entry = (WeightEntry) result;
        new EntryResultCallback2(holder, source, entry != null ? 1 : 0).onResult(EntryLoadCallback.toUiData(today, entry));
    }
}
