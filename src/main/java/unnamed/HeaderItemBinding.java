package unnamed;

import android.view.View;
import android.widget.TextView;

/** Binding of a header row of a banner list: title and description. */
public final class HeaderItemBinding implements ViewBinding {
    public final View rootView;
    public final TextView titleText;
    public final TextView descriptionText;

    public HeaderItemBinding(View rootView, TextView titleText, TextView descriptionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
