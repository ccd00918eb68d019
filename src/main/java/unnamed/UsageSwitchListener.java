/*
 * Handles the usage-and-diagnostics switch. On each change it stores the choice under the
 * anonymous-data consent preference key. It then has the activity's logger resync user properties
 * and logs an analytics event whose value is checked or unchecked. Finally it passes the switch to
 * DimensionUtils.handleViewClick.
 */
package unnamed;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.bradevan.view.activities.UsageAndDiagnosticsActivity;

public final class UsageSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final UsageAndDiagnosticsActivity activity;

    public UsageSwitchListener(UsageAndDiagnosticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton switchView,
            boolean isChecked) {
        UsageAndDiagnosticsActivity act = this.activity;
        UserPropertyLogger logger = (UserPropertyLogger) act.diagnosticsSettings;
        // getClass() throws NullPointerException when the activity has no logger, before the
        // preference is written.
        logger.getClass();
        PreferenceKeys.put(PreferenceKeys.isConsentWithSendingAnonymousData,
                isChecked);
        // The sync runs only after the preference write.
        logger.syncUserProperties();
        Bundle bundle = new Bundle();
        // The event records the new state as a string, "checked" or "unchecked", not as a boolean.
        bundle.putString("value", isChecked ? "checked" : "unchecked");
        Analytics2.logBundleEvent(bundle,
                "usage_and_diagnostics_analytics_changed");
        DimensionUtils.handleViewClick(switchView);
    }
}
