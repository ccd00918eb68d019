/*
 * Zero-argument lambda whose behaviour depends on mode. Mode 0 removes, from the owner's storage,
 * each preference whose key starts with the storage prefix and returns UNIT; any other mode
 * returns owner.getAnonymousIdOrEmpty().
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;

import java.util.Set;

public final class PrefsClearer extends Lambda<Object> implements StaticProvidable {
    public final int mode;
    public final AnonymousIdManager owner;

    public PrefsClearer(AnonymousIdManager owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (mode)
        {
            case 0:
                Storage storage = owner.storage;
                // The lock on storage holds the scan and the removals together against other code
                // synchronizing on it; all removals go into one editor and are written by a single
                // asynchronous apply.
                synchronized (storage) {
                    SharedPreferences.Editor editor = storage.prefs.edit();
                    Set keys = storage.prefs.getAll().keySet();
                    for (Object keyObj: keys)
                    {
                        String key = (String) keyObj;
                        // Null keys are skipped because calling startsWith on them would throw.
                        if (key == null) {
                            continue;
                        }
                        String prefix = storage.prefix;
                        if (key.startsWith(prefix)) {
                            editor.remove(key);
                        }
                    }
                    editor.apply();
                }
                return UnitValue.UNIT;
            case 1:
                return this.owner.getAnonymousIdOrEmpty();
            default:
                return this.owner.getAnonymousIdOrEmpty();
        }
    }
}
