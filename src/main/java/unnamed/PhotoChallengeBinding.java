/*
 * Holds the views of the custom-challenge photo screen: a root layout, a button, a header and the
 * nested binding of its photo slot. All of them are passed in by the caller and only stored.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;

/** Binding of activity_new_custom_challenge_photo. */
public final class PhotoChallengeBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RectangleButton button;
    public final HeaderView header;
    /**
     * A nested binding, so the slot's own views are reached through its fields.
     */
    public final PhotoSlotBinding picker;

    public PhotoChallengeBinding(RelativeLayout rootView, RectangleButton button, HeaderView header, PhotoSlotBinding picker) {
        this.rootView = rootView;
        this.button = button;
        this.header = header;
        this.picker = picker;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
