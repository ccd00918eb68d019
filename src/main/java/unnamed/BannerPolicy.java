package unnamed;

import com.bradevan.view.entities.AppBannerType;

import java.util.Collections;
import java.util.List;

public class BannerPolicy extends MainThreadDispatcher implements ItemListProvider, ItemKey {

    @Override
    public final List getSources() {

        // Always returns the shared immutable empty list, so callers cannot add to it.
        return Collections.EMPTY_LIST;
    }

    public static boolean isBannerHidden(AppBannerType type){
        // A banner is hidden when either preference flag is true. A null stored value throws on
        // unboxing.
        // The weight-screen banner hides once it was clicked (headline) or closed (subheadline).
        if (!(Boolean) AppPreferences.get(type.headline) && !(Boolean) AppPreferences.get(type.subheadline)){ return false; } else { return true; }
    }

    /** A banner was clicked or closed: the screens showing banners are told to redraw them. */
    public final void refresh() {
        newToken();
    }
}
