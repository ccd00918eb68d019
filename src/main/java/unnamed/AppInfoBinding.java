package unnamed;

import android.view.View;
import android.widget.*;

/** Views of the app info row of the about screen: version and pro status. */
public final class AppInfoBinding implements e27 {
    public final View root;
    public final TextView textVersion;
    public final TextView textProStatus;

    public AppInfoBinding(View root, TextView textVersion, TextView textProStatus) {
        this.root = root;
        this.textVersion = textVersion;
        this.textProStatus = textProStatus;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
