package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Binding of an action row of a banner list: title, description and the arrow of clickable rows. */
public final class ActionItemBinding implements ViewBinding {
    public final View rootView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageView arrowIcon;

    public ActionItemBinding(View rootView, TextView titleText, TextView descriptionText, ImageView arrowIcon) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.arrowIcon = arrowIcon;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
