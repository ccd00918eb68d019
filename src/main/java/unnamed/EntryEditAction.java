package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;

/**
 * Receives the entry stored for a day and opens it in the entry screen in edit mode. Kind 1 is the
 * only kind; a day without entry is reported and nothing opens.
 */
public final class EntryEditAction implements ResultCallback2 {
    public final EntryCardHolder holder;
    public final LocalDate date;
    public final String source;
    public final int kind;

    public EntryEditAction(EntryCardHolder holder, LocalDate date, String source, int kind) {
        this.holder = holder;
        this.date = date;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        final WeightEntry entry = (WeightEntry) result;
        if (entry == null) {
            Logger3.logError("Entry to edit is missing. Should not happen!");
            return;
        }
        new EntryResultCallback2(holder, source, 1).onResult(EntryLoadCallback.toUiData(date, entry));
    }
}
