/*
 * Handles a tap on one attribution row: the kind given at construction either opens one of two
 * fixed links through Navigation.openLink, with the activity as context, or shows a dialog listing
 * the bundled libraries and their licences.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.bradevan.data.common.LINK;
import com.bradevan.view.activities.AttributionsActivity;

/** Attribution items: 0 Freepik, 1 Unsplash (their web pages), 2 the open-source libraries used. */
public final class LinkClickListener implements View.OnClickListener {
    public final AttributionsActivity activity;
    public final int kind;

    public LinkClickListener(AttributionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 falls to the default and shows the licence list; the items
        // have no click handler (null), and the OK button only dismisses the dialog.
        switch (kind) {
            case 0:
                Navigation.openLink(activity, LINK.FREEPIK);
                break;
            case 1:
                Navigation.openLink(activity, LINK.UNSPLASH);
                break;
            default:
                new AlertDialog.Builder(activity)
                        .setItems(new String[]{"AndroidX (Apache 2.0)", "Material Components (Apache 2.0)",
                                "Gson (Apache 2.0)", "OkHttp (Apache 2.0)", "Glide (BSD, MIT, Apache 2.0)",
                                "Android Image Cropper (Apache 2.0)", "RevenueCat Purchases (MIT)"}, null)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                break;
        }
    }
}
