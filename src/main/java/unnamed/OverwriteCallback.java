/*
 * Runs the given action after a lookup for an existing weight entry, logging an overwrite event
 * first when an entry was found.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

public class OverwriteCallback implements ResultCallback2 {
    public final ActionRunnable callback;

    public OverwriteCallback(WeightEntryEditor owner, ActionRunnable actionRunnable) {
        this.callback = actionRunnable;
    }

    @Override
    public final void onResult(Object obj) {
        if (((WeightEntry) obj) != null) {
            AppUtils3.logSimpleEvent("w_entry_overwritten");
        }
        this.callback.run();
    }
}
