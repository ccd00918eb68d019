package unnamed;

import com.bradevan.view.entities.AppBannerType;

import java.util.Collections;
import java.util.List;

public class AppBanner extends MainThreadDispatcher implements ItemsProvider {
    public AppBannerType bannerType;

    @Override // unnamed.ItemsProvider
    public final List getItems() {
        return Collections.EMPTY_LIST;
    }
}
