package unnamed;

import android.content.Intent;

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
        if (entry != null) {
            holder.launchEditor(EntryLoadCallback.toUiData(today, entry), source);
            return;
        }
        if (holder.pointBuffer2 == null) {
            Logger3.logError("Entry launcher is null. Should not happen!");
            return;
        }
        final Intent intent = holder.createEntryIntent(EntryLoadCallback.toUiData(today, null), false, source);
        ((ResultLauncher) holder.pointBuffer2).launch(intent);
    }
}
