package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.AppNameWithPremiumTagView;

/** The views of the streak share card (layout_streak_share) that StreakActionHandler fills. */
public final class StreakShareBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /** The colour circle behind the number. */
    public final View picture;
    public final RelativeLayout container;
    public final AppNameWithPremiumTagView message;
    /** The stars above the number. */
    public final ImageView logo;
    /** The streak number. */
    public final TextView appName;

    public StreakShareBinding(RelativeLayout rootView, View picture, RelativeLayout container,
                              AppNameWithPremiumTagView message, ImageView logo, TextView appName) {
        this.rootView = rootView;
        this.picture = picture;
        this.container = container;
        this.message = message;
        this.logo = logo;
        this.appName = appName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
