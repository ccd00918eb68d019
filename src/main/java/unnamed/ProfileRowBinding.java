package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of a profile row as passed in. getRoot returns the outer LinearLayout.
 */
public final class ProfileRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final IncludedLayoutBinding idCard;

    public final NumberPickerBinding rowProfileHeight;

    public final TextView subtitle;

    public ProfileRowBinding(LinearLayout rootView, IncludedLayoutBinding idCard,
                             NumberPickerBinding rowProfileHeight, TextView subtitle) {
        this.rootView = rootView;
        this.idCard = idCard;
        this.rowProfileHeight = rowProfileHeight;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
