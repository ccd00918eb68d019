package unnamed;

import android.view.View;
import android.widget.*;

/** Views of the premium features card: the list the feature rows are added to. */
public final class PremiumFeaturesBinding implements ViewBinding {
    public final View root;
    public final LinearLayout featureList;

    public PremiumFeaturesBinding(View root, LinearLayout featureList) {
        this.root = root;
        this.featureList = featureList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
