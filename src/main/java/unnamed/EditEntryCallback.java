/*
 * Receives the stored entry for one date. It converts the entry, together with the callback's
 * date, into UI data and opens the editor with the recorded source.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;

/** Receives the stored entry of a day and opens it in the editor (kind 1). */
public final class EditEntryCallback implements ResultCallback2 {
    public final WeightEntryEditor editor;
    public final LocalDate date;
    public final String source;
    public final int kind;

    public EditEntryCallback(WeightEntryEditor editor, LocalDate date, String source, int kind) {
        this.editor = editor;
        this.date = date;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        // A null result only logs an error and returns, so the editor is not opened.
        if (result == null) {
            Logger3.logError("Entry to edit is missing. Should not happen!");
            return;
        }
        // The cast assumes the lookup delivers a WeightEntry. Any other non-null type throws
        // ClassCastException here.
        editor.launchEditor(EntryLoadCallback.toUiData(date, (WeightEntry) result), source);
    }
}
