package unnamed;

import com.bradevan.data.entities.WeightEntry;

/**
 * The buttons of the "entry for this date already exists" dialog: 0 (edit entry) goes on with the
 * stored entry of the day; 1 (select another day) closes the dialog so another day can be picked.
 */
public final class EntryDialogListener implements ConfirmAction {
    public final EntryCardHolder holder;
    public final WeightEntry entry;
    public final ResultCallback4 callback;
    public final int kind;

    public EntryDialogListener(EntryCardHolder holder, WeightEntry entry, ResultCallback4 callback, int kind) {
        this.holder = holder;
        this.entry = entry;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.edgeSegment = null;
        if (kind == 0) {
            callback.onResult(entry);
        }
    }
}
