/*
 * Holds the views of one challenge row under a LinearLayout root, which getRoot returns: an image,
 * title and subtitle texts, a nested content binding and a container layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ChallengeItemBinding implements ViewBinding {
    public final ImageView imageView;
    public final LinearLayout rootView;
    public final TextView subtitleText;
    /**
     * contentBinding is the nested bubble binding; titleText is the plain TextView.
     */
    public final TextItemBinding contentBinding;
    public final TextView titleText;
    public final LinearLayout container;

    /**
     * Parameter order differs from field order: the third argument becomes container and the
     * fourth becomes contentBinding.
     */
    public ChallengeItemBinding(LinearLayout rootView, ImageView imageView, LinearLayout viewComponentContainer, TextItemBinding binding, TextView titleText2, TextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.container = viewComponentContainer;
        this.contentBinding = binding;
        this.titleText = titleText2;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
