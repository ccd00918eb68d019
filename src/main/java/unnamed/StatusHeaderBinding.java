/*
 * Typed handles to the header block of the canceled or expiring-soon screen: an app badge and four
 * text views, with a LinearLayout root that getRoot returns. StatusExpiringSoonBinding reaches it
 * through its layoutHeader field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.view.custom.BadgeWithAppIcon;

/** Header of the canceled / expiring-soon status screen. */
public final class StatusHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final BadgeWithAppIcon badge;
    public final TextView textAppreciate;
    public final TextView textDescription;
    public final TextView textTitle;
    public final TextView textVersion;

    /**
     * Stores each view as given; the fields are final, so the binding stays fixed to one inflated
     * header.
     */
    public StatusHeaderBinding(LinearLayout root, BadgeWithAppIcon badge, TextView textAppreciate,
            TextView textDescription, TextView textTitle, TextView textVersion) {
        this.root = root;
        this.badge = badge;
        this.textAppreciate = textAppreciate;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.textVersion = textVersion;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
