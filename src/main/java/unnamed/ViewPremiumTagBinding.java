package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bradevan.view.custom.PremiumTag;

/**
 * Binding of view_premium_tag: the pill background image and the tinted text image on top of it.
 */
public final class ViewPremiumTagBinding implements ViewBinding {
    public final PremiumTag root;
    public final ImageView background;
    public final ImageView text;

    public ViewPremiumTagBinding(PremiumTag root, ImageView background, ImageView text) {
        this.root = root;
        this.background = background;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
