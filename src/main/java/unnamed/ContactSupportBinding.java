/*
 * Holds the contact-support screen's views as final fields set once by the constructor; getRoot
 * gives the outer LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bradevan.view.custom.HeaderView;

/** Binding of activity_contact_support; statusView is the loading overlay shown while the zip is made. */
public final class ContactSupportBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final HeaderView headerView;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout statusView;
    public final ProgressBar loadingProgress;
    public final ScrollView scrollView;

    public ContactSupportBinding(LinearLayout rootLayout, HeaderView headerView, RelativeLayout loadingLayout,
                                 ProgressBar loadingProgress, ScrollView scrollView) {
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.loadingLayout = loadingLayout;
        // statusView gets no argument of its own: it is the same RelativeLayout object as
        // loadingLayout, so showing or hiding through either field acts on one view.
        this.statusView = loadingLayout;
        this.loadingProgress = loadingProgress;
        this.scrollView = scrollView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
