/*
 * Receives a named analytics event with its category and a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsCallback {
    void onEvent(String eventName, String category, Bundle extras);
}
