package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of the popularity row of a challenge suggestion: the count (label) and two
 * avatars (icon, badge). getRoot returns the LinearLayout.
 */
public final class WeekDayHolder implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView badge;

    public final TextView label;

    public final ImageView icon;

    /**
     * Arguments come as emoji, progress, badge, which is not the field order. Callers must pass
     * views in this order.
     */
    public WeekDayHolder(LinearLayout rootView, TextView emoji,
        ImageView progress, ImageView badge) {
        this.rootView = rootView;
        this.label = emoji;
        this.icon = progress;
        this.badge = badge;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
