package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Asks for consent to send anonymous usage data; accepting stores the consent, refreshes the
 * user properties (userPropertyLogger) and dismisses the dialog.
 */
public class ConsentDialog extends DialogFragment {
    public Object userPropertyLogger = ServiceLocator.getInstance(AnalyticsTracker.class);
}
