/*
 * View binding for the app banner. It holds the root RelativeLayout, the inner banner layout, the
 * app name view, icon, title and spacer, and getRoot hands back the outer layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.AppNameWithPremiumTagView;

public final class AppBannerBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppNameWithPremiumTagView appName;
    public final RelativeLayout banner;
    public final ImageView icon;
    public final View spacer;
    public final TextView title;

    /**
     * Parameters arrive as root, spacer, banner, appName, icon, title, which differs from the
     * field order, so callers must follow this signature.
     */
    public AppBannerBinding(RelativeLayout relativeLayout, View view, RelativeLayout relativeLayout2, AppNameWithPremiumTagView appNameWithPremiumTagView, ImageView imageView, TextView textView) {
        this.rootView = relativeLayout;
        this.spacer = view;
        this.banner = relativeLayout2;
        this.appName = appNameWithPremiumTagView;
        this.icon = imageView;
        this.title = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
