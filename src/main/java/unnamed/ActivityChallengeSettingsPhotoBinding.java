/*
 * Holds the final views of the challenge photo settings screen, set once in the constructor, and
 * getRoot returns the top RelativeLayout.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;

/** Binding of activity_challenge_settings_photo: the photo / icon picker of a challenge and Save. */
public final class ActivityChallengeSettingsPhotoBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RectangleButton buttonPrimary;
    public final HeaderView header;
    /**
     * A nested binding rather than a view, so the picker's own views are reached through its
     * fields.
     */
    public final PhotoSlotBinding layoutPicker;

    public ActivityChallengeSettingsPhotoBinding(RelativeLayout rootView, RectangleButton buttonPrimary, HeaderView header,
            PhotoSlotBinding layoutPicker) {
        this.rootView = rootView;
        this.buttonPrimary = buttonPrimary;
        this.header = header;
        this.layoutPicker = layoutPicker;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
