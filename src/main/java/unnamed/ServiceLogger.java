/*
 * Writes messages under the shared "PlayCore" log tag, each prefixed with this service's tag; info
 * is dropped unless INFO logging is enabled, error always logs.
 */
package unnamed;

import android.util.Log;

/** Logs for a named play service (e.g. "IntegrityService"). */
public final class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", this.tag + " : " + message);
        }
    }

    public void error(String message) {
        Log.e("PlayCore", this.tag + " : " + message);
    }
}
