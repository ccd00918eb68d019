package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the entry screen opened by a WeightEntryEditor (kind 0: edit, 1: photo). A saved
 * change makes the screens that list entries reload.
 */
public final class EditorResultHandler implements ActivityResultCallback<ActivityResult> {
    public final WeightEntryEditor editor;
    public final int kind;

    public EditorResultHandler(WeightEntryEditor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            ((EntriesPresenter) Modules.getInstance(EntriesContract.class)).notifyEntriesChanged();
        }
    }
}
