package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** The row holding the four colour circles of the onboarding colour step. */
public final class ColorCirclesBinding implements ViewBinding {
    public final LinearLayout layout;

    public ColorCirclesBinding(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public View getRoot() {
        return layout;
    }
}
