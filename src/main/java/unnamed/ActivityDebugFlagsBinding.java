/*
 * Holds the header and seven menu rows of the debug flags screen as final fields, each set once by
 * the constructor, and getRoot returns the LinearLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

/** Binding of activity_debug_flags. */
public final class ActivityDebugFlagsBinding implements ViewBinding {
    public final LinearLayout root;
    public final HeaderView header;
    /**
     * Most rows come in pairs for one flag, a reset row with a show or force row: app banners,
     * expiration and the try-premium card; freeTrial stands alone.
     */
    public final MenuItemView appBannersReset;
    public final MenuItemView appBannersShow;
    public final MenuItemView expirationForce;
    public final MenuItemView expirationReset;
    public final MenuItemView freeTrial;
    public final MenuItemView tryPremiumCardForce;
    public final MenuItemView tryPremiumCardReset;

    /**
     * All seven row parameters share the MenuItemView type, so the compiler cannot catch rows
     * passed in the wrong order.
     */
    public ActivityDebugFlagsBinding(LinearLayout root, HeaderView header, MenuItemView appBannersReset, MenuItemView appBannersShow, MenuItemView expirationForce, MenuItemView expirationReset, MenuItemView freeTrial, MenuItemView tryPremiumCardForce, MenuItemView tryPremiumCardReset) {
        this.root = root;
        this.header = header;
        this.appBannersReset = appBannersReset;
        this.appBannersShow = appBannersShow;
        this.expirationForce = expirationForce;
        this.expirationReset = expirationReset;
        this.freeTrial = freeTrial;
        this.tryPremiumCardForce = tryPremiumCardForce;
        this.tryPremiumCardReset = tryPremiumCardReset;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
