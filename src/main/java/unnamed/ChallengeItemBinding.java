package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of a challenge item. getRoot returns rootView.
 */
public final class ChallengeItemBinding implements ViewBinding {
    public final ImageView imageView;
    public final LinearLayout rootView;
    public final TextView subtitleText;
    /**
     * titleText is a nested binding; titleText2 is the plain TextView.
     */
    public final TextItemBinding titleText;
    public final TextView titleText2;
    public final LinearLayout viewComponentContainer;

    /**
     * The parameters are not in field order: the container comes before the nested binding.
     */
    public ChallengeItemBinding(LinearLayout rootView, ImageView imageView, LinearLayout viewComponentContainer, TextItemBinding binding, TextView titleText2, TextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.viewComponentContainer = viewComponentContainer;
        this.titleText = binding;
        this.titleText2 = titleText2;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
