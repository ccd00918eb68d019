/*
 * Routes a click on one About screen item to its destination, chosen by the kind fixed at
 * construction. Most kinds start another screen of the app. Kinds 2 and 3 instead open a web link
 * through Navigation.openLink.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.bradevan.data.common.LINK;
import com.bradevan.view.activities.AboutActivity;
import com.bradevan.view.activities.AttributionsActivity;
import com.bradevan.view.activities.ContactSupportActivity;
import com.bradevan.view.activities.RemindersIssuesActivity;
import com.bradevan.view.activities.UsageAndDiagnosticsActivity;

/**
 * The About screen's items: 0 reminders troubleshooting, 1 contact support, 2 terms of use,
 * 3 privacy policy, 4 usage and diagnostics, 5 attributions.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    public final int kind;

    /**
     * The activity serves both as the Context of each Intent and as the object that starts it.
     */
    public AboutClickListener(AboutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 to 4 reaches the default branch, so 7 or -1 also opens the
        // attributions screen.
        switch (kind) {
            case 0:
                // The SOURCE extra, set to "about", tells the opened screen where it was launched
                // from.
                activity.startActivity(new Intent(activity, RemindersIssuesActivity.class).putExtra("SOURCE", "about"));
                break;
            case 1:
                activity.startActivity(new Intent(activity, ContactSupportActivity.class));
                break;
            case 2:
                Navigation.openLink(activity, LINK.TERMS_OF_USE);
                break;
            case 3:
                Navigation.openLink(activity, LINK.PRIVACY_POLICY);
                break;
            case 4:
                activity.startActivity(new Intent(activity, UsageAndDiagnosticsActivity.class));
                break;
            default:
                activity.startActivity(new Intent(activity, AttributionsActivity.class));
                break;
        }
    }
}
