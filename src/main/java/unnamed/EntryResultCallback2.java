/*
 * Opens an entry, given as EntryUiData, for a card holder with a fixed tag. Mode 0 builds an entry
 * intent and launches it through the holder's launcher. Any other mode passes the entry and tag to
 * the holder's editor.
 */
package unnamed;

import android.content.Intent;

import com.bradevan.view.data.EntryUiData;

public final class EntryResultCallback2 implements ResultCallback {
    public final String tag;
    public final EntryCardHolder host;
    public final int mode;

    public EntryResultCallback2(final EntryCardHolder host, final String str, int mode) {
        this.mode = mode;
        this.host = host;
        this.tag = str;
    }

    @Override
    public final void onResult(Object o) {
        int mode = this.mode;
        String tag = this.tag;
        EntryCardHolder host = this.host;
        EntryUiData entryUiData = (EntryUiData) o;

        switch (mode) {
            case 0:
                EntryCardHolder holder = host;
                // Without a launcher the entry is not opened; only a log line is written.
                if (holder.pointBuffer2 != null) {
                    Intent intent = holder.createEntryIntent(entryUiData, false, tag);
                    ((ResultLauncher) holder.pointBuffer2).launch(intent);
                } else {
                    Logger2.log("Entry launcher is null. Should not happen!");
                }
                return;
            default:
                host.launchEditor(entryUiData, tag);
        }
    }
}
