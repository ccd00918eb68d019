package unnamed;

import android.app.Activity;

/**
 * Result of a screen that an EntryCardHolder opened (kind 0: the entry editor, 1: the measurements
 * of an entry). A saved change makes the screens that list entries reload.
 */
public final class EntryEditorResultCallback implements ResultCallback {
    public final int kind;

    public EntryEditorResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        if (((ActivityOutcome) result).resultCode == Activity.RESULT_OK) {
            ((EntriesPresenter) Modules.getInstance(EntriesContract.class)).notifyEntriesChanged();
        }
    }
}
