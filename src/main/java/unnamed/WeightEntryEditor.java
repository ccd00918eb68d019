package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.EntryActivity;
import com.bradevan.view.data.EntryUiData;

/**
 * Opens weight entries for editing from a screen (attach gives the screen and the analytics
 * source) and removes them. editLauncher and photoLauncher are the screen's result launchers.
 */
public final class WeightEntryEditor {
    public Activity activity;
    public String source;
    public Object editLauncher;
    public Object photoLauncher;
    public final EntryRepositoryImpl repository = new EntryRepositoryImpl();
    public final PhotoRepository photoRepository = new PhotoRepository();

    public void attach(Activity activity, String source) {
        this.activity = activity;
        this.source = source;
    }

    /** The entry screen in edit mode for the data, opened from the source. */
    public static Intent editIntent(Context context, EntryUiData data, String editSource) {
        return new Intent(context, EntryActivity.class).putExtra("SOURCE", editSource).putExtra("DATA", ParcelUtils.serialize(data))
                .putExtra("IS_IN_EDIT_MODE", true);
    }

    /** Opens the entry screen in edit mode for the data. */
    public void launchEditor(EntryUiData data, String editSource) {
        final var intent = editIntent(activity, data, editSource);
        if (editLauncher != null) {
            ((ActivityResultLauncher<Intent>) editLauncher).launch(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    /** Deletes the entry; the screens observing the entries reload. */
    public void removeEntry(WeightEntry entry) {
        EntryRepositoryImpl.data().runFilteredAsync(entry, new ActionRunnable[]{() ->
                ((EntriesPresenter) Modules.getInstance(EntriesContract.class)).notifyEntriesChanged()});
    }

    /** Closes the keyboard the editor's screen may have left open when the screen stops. */
    public void stop() {
        if (activity != null && activity.getCurrentFocus() != null) {
            ViewUtils.hideKeyboard(activity.getCurrentFocus());
        }
    }
}
