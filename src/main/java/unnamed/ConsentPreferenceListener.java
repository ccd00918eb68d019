/*
 * Watches SharedPreferences, and when a changed key matches one of the keys it checks, it logs a
 * debug line through the host's logger and schedules the host's consentTask with the argument 500.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class ConsentPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ConsentStateManager host;

    public ConsentPreferenceListener(ConsentStateManager host) {
        this.host = host;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        ConsentStateManager host = this.host;
        host.getClass();
        // A null key matches none of these checks, so it is ignored like any key not listed.
        if (Objects.equals(str, "") || Objects.equals(str, "") || Objects.equals(str, "IABTCF_EnableAdvertiserConsentMode")) {
            EventLogger logger = ((ModuleContext) host.owner).logger;
            ModuleContext.ensureInitialized(logger);
            logger.debugLog.log("IABTCF_TCString change picked up in listener.");
            DelayedTask queue = host.consentTask;
            DiffInput.ensureInitialized(queue);
            queue.schedule(500L);
        }
    }
}
