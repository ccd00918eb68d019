package unnamed;

import android.view.View;
import android.widget.*;

/** Views of the app info row of the about screen: version and pro status. */
public final class AppInfoBinding implements ViewBinding {
    public final View root;
    public final TextView textVersion;
    public final TextView textProStatus;

    public AppInfoBinding(View root, TextView textVersion, TextView textProStatus) {
        this.root = root;
        this.textVersion = textVersion;
        this.textProStatus = textProStatus;
    }

    /**
     * Binds an included status header (layout_purchase_status_header): its version and pro status
     * texts. A missing view is reported by its resource name.
     */
    public static AppInfoBinding bind(View root) {
        int id = com.bradevan.R.id.text_version;
        TextView textVersion = ViewFinder.findChildViewById(root, id);
        if (textVersion != null) {
            id = com.bradevan.R.id.text_pro_status;
            TextView textProStatus = ViewFinder.findChildViewById(root, id);
            if (textProStatus != null) {
                return new AppInfoBinding(root, textVersion, textProStatus);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
