/*
 * Holds the views of the reminders issues screen: a root RelativeLayout that getRoot returns, a
 * LinearLayout container, the header, and an inset-aware FAQ row with its text and a separate
 * emoji text. The constructor only stores them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.insets.InsetAwareLinearLayout;

/** Binding of activity_reminders_issues. */
public final class IssuesScreenBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final LinearLayout container;
    public final HeaderView header;
    public final InsetAwareLinearLayout layoutFaq;
    public final TextView textFaq;
    public final TextView textFaqEmoji;

    public IssuesScreenBinding(RelativeLayout rootLayout, LinearLayout container, HeaderView header,
                               InsetAwareLinearLayout layoutFaq, TextView textFaq, TextView textFaqEmoji) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.header = header;
        this.layoutFaq = layoutFaq;
        this.textFaq = textFaq;
        this.textFaqEmoji = textFaqEmoji;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
