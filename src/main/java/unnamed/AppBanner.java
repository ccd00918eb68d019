/*
 * Holds a banner type and reports no sources. getSources returns the shared immutable empty list,
 * which callers cannot modify.
 */
package unnamed;

import com.bradevan.view.entities.AppBannerType;

import java.util.Collections;
import java.util.List;

public class AppBanner extends MainThreadDispatcher implements BannerRepository, CardKey {
    public AppBannerType bannerType;

    @Override
    public final List getSources() {
        return Collections.EMPTY_LIST;
    }
}
