/*
 * STAND-IN for the app's Firebase Analytics user-property logger: firebase-analytics is not served
 * by Maven Central, so the properties are kept in memory (and written to logcat) instead of being
 * sent. The app's part is real: properties are set only while the user consents to sending
 * anonymous usage data, each from its FirebaseUserProperty value source.
 */
package unnamed;

import android.util.Log;

import com.bradevan.data.analytics.FirebaseUserProperty;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserPropertyLogger implements Marker, DiagnosticsSettings, AnalyticsTracker {
    private static final String TAG = "UserPropertyLogger";

    /** Whether the user consents to sending anonymous usage data (read on refresh). */
    public boolean usageEnabled;
    /** Whether the user granted the advertising-ID consent; not asked in this build. */
    public boolean adIdConsentGranted;
    private final Map<String, String> properties = new LinkedHashMap<>();

    /** The user properties as the analytics backend would hold them. */
    public synchronized Map<String, String> properties() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(properties));
    }

    /** Re-reads the consent; with consent every property is set again, without it all are cleared. */
    public void refresh() {
        usageEnabled = (Boolean) AppPreferences.get(AppPreferences.isConsentWithSendingAnonymousData);
        if (usageEnabled) {
            setUserProperties(FirebaseUserProperty.values());
        } else {
            synchronized (this) {
                properties.clear();
            }
            Log.d(TAG, "analytics collection disabled");
        }
    }

    public void updateUserProperties() {
        refresh();
    }

    public void syncUserProperties() {
        refresh();
    }

    /** Asks each property's source for its value and sets it; nothing is set without consent. */
    public void setUserProperties(FirebaseUserProperty[] userProperties) {
        if (!usageEnabled) {
            return;
        }
        for (FirebaseUserProperty property : userProperties) {
            property.valueSource.request(new ResultCallback() {
                @Override
                public void onResult(Object result) {
                    set(property.key, result == null ? null : String.valueOf(result));
                }
            });
        }
    }

    public void updateUserProperty(FirebaseUserProperty property) {
        setUserProperties(new FirebaseUserProperty[]{property});
    }

    private synchronized void set(String key, String value) {
        properties.put(key, value);
        Log.d(TAG, "user property " + key + " = " + value);
    }
}
