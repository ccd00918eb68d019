package unnamed;

import com.bradevan.view.entities.AppBannerType;

/** Shows the banner of the more screen; bannerType is the one shown, null for none. */
public class BannerController implements BaseController {
    public AppBannerType bannerType;
    public final java.util.ArrayList<Runnable> listeners = new java.util.ArrayList<>();

    @Override
    public void refresh() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
