/*
 * Reads session settings from the app's manifest metadata, loaded once in the constructor. Each
 * getter returns null when its key is missing, so callers can tell an unset value from false or
 * zero; updateSettings does no work and returns UNIT at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.BaseBundle;
import android.os.Bundle;

public final class FirebaseSessionsSettings implements SessionSettingsProvider {
    public final Bundle metadata;

    public FirebaseSessionsSettings(Context context) {
        Bundle metaData;
        try {
            {
                // 128 is PackageManager.GET_META_DATA; without it metaData comes back null.
                ApplicationInfo flags = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
                Bundle data = flags.metaData;
                if (data == null) {
                    // A missing metadata bundle becomes the empty Bundle, so the getters need no
                    // null check.
                    data = Bundle.EMPTY;
                }
                metaData = data;
                this.metadata = metaData;
            }

        } catch (Throwable t) {
            // Any failure, including an unknown package name, is rethrown unchecked out of the
            // constructor.
            throw rethrow$(t);
        }
    }

    @Override
    public final Boolean isSessionsEnabled() {
        BaseBundle bundle = this.metadata;
        String key = "firebase_sessions_enabled";

        if (bundle.containsKey(key)) {
            return bundle.getBoolean(key);
        } else {
            return null;
        }
    }

    @Override
    public final Double getSamplingRate() {
        BaseBundle bundle = this.metadata;
        String key = "firebase_sessions_sampling_rate";

        if (bundle.containsKey(key)) {
            return bundle.getDouble(key);
        } else {
            return null;
        }
    }

    @Override
    public final Object updateSettings(Continuation coroutineParent) {
        return UnitValue.UNIT;
    }

    @Override
    public final RestartTimeout getSessionRestartTimeout() {
        BaseBundle bundle = this.metadata;

        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            int timeInSecond = bundle.getInt("firebase_sessions_sessions_restart_timeout");
            // The stored value is in seconds, e.g. 1800 becomes a 30-minute Duration.
            long duration = DurationKt.toDuration(timeInSecond, DurationUnit.SECONDS);
            return new RestartTimeout(duration);

        } else {
            return null;
        }

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
