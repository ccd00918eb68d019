/*
 * Click listener whose onClick opens the privacy-policy link from the stored activity, whatever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.bradevan.data.common.LINK;
import com.bradevan.view.activities.UsageAndDiagnosticsActivity;

/** "Learn more" on the usage-and-diagnostics screen: opens the privacy policy. */
public final class LearnMoreAction implements View.OnClickListener {
    public final int kind;
    public final UsageAndDiagnosticsActivity activity;

    public LearnMoreAction(int kind, UsageAndDiagnosticsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The activity is the context for Navigation.openLink.
        Navigation.openLink(activity, LINK.PRIVACY_POLICY);
    }
}
