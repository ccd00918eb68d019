/*
 * Holds the views of the usage and diagnostics screen, all passed in through the constructor, and
 * offers the linear layout as the screen's root view.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bradevan.view.custom.HeaderView;

/** Binding of activity_usage_and_diagnostics. */
public final class UsageAndDiagnosticsBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final CheckBox checkbox;
    public final HeaderView header;
    public final ScrollView scrollView;
    public final TextView textLearnMore;

    public UsageAndDiagnosticsBinding(LinearLayout rootLayout, CheckBox checkbox, HeaderView header,
                                      ScrollView scrollView, TextView textLearnMore) {
        this.rootLayout = rootLayout;
        this.checkbox = checkbox;
        this.header = header;
        this.scrollView = scrollView;
        this.textLearnMore = textLearnMore;
    }

    @Override
    public final View getRoot() {
        // The root is rootLayout, not the scroll view, so whoever attaches this binding receives
        // the outer layout.
        return rootLayout;
    }
}
