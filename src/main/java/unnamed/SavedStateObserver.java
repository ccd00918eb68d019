/*
 * Lifecycle observer that ties one activity-result key in the registry to its owner's lifecycle.
 * On start it registers the callback and contract under the key, then delivers any value or saved
 * outcome waiting for that key. On stop it removes the callback entry, and on destroy it passes
 * the key to the registry's f.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateObserver implements pl3 {

    public final et0 registry;

    public final String key;

    public final ActivityResultReceiver callback;

    public final pd contract;

    public SavedStateObserver(
            final et0 registry,
            final String key,
            final ActivityResultReceiver callback,
            final pd contract) {

        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void s(
            final ul3 owner,
            final hl3 event
    ) {
        final Map keyedEntries = this.registry.e;
        final hl3 onStart = hl3.ON_START;
        final String key = this.key;
        if (onStart == event) {
            final Bundle restoredState = this.registry.g;
            final LinkedHashMap unconsumedValues = this.registry.f;
            // Registered before the pending checks, so the entry exists by the time a waiting
            // value is delivered.
            keyedEntries.put(key, new u8(this.callback, this.contract));
            // A value already waiting for this key is removed and then delivered, so a later start
            // does not deliver it again.
            if (
                    unconsumedValues.containsKey(key)
            ) {
                final Object value = unconsumedValues.get(key);
                unconsumedValues.remove(key);
                this.callback.p(value);
            }
            // A raw outcome kept in the restored bundle is removed, converted by the contract from
            // its data and result code, then delivered.
            final ActivityOutcome result =
                    (ActivityOutcome) tv3.n(restoredState, key);
            if (result != null) {
                restoredState.remove(key);
                final int resultCode = result.resultCode;
                this.callback.p(this.contract.C(result.data, resultCode));
            }
        }
        else if (hl3.ON_STOP == event) {
            keyedEntries.remove(key);
        }
        else if (hl3.ON_DESTROY == event) {
            // Only destroy passes the key to registry.f; stop only removes the callback entry.
            this.registry.f(key);
        }
    }
}
