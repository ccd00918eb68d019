/*
 * View binding that finds a container LinearLayout and a title TextView under a LinearLayout root,
 * and returns the root from getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

public final class ContainerTitleBinding implements ViewRootProvider {

    public final LinearLayout rootLayout;

    public final LinearLayout container;

    public final TextView titleText;

    public ContainerTitleBinding(LinearLayout rootLayout, LinearLayout container,
                                 TextView titleText) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.titleText = titleText;
    }

    public static ContainerTitleBinding bind(View rootView) {

        // id always names the lookup in progress, so the error names the first missing view. For
        // example, if the container is found but the title is not, the message gives the
        // text_title resource name.
        int id = R.id.container;
        LinearLayout container = (LinearLayout) ViewFinder.findView(rootView, R.id.container);
        if (container != null) {
            id = R.id.text_title;
            TextView titleText = (TextView) ViewFinder.findView(rootView, R.id.text_title);
            if (titleText != null) {
                // The root itself is cast, so bind expects rootView to be a LinearLayout.
                return new ContainerTitleBinding((LinearLayout) rootView, container, titleText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
