package unnamed;

import com.bradevan.view.entities.AppBannerType;

/**
 * Handles the app banner of a screen: open() when it is clicked, dismiss() when its cross is
 * clicked. Implementations name the close handler onBannerClosed or onBannerCrossClicked.
 */
public interface Reader {
    void onBannerClicked(AppBannerType bannerType);

    default void onBannerClosed(AppBannerType bannerType) {
        onBannerCrossClicked(bannerType);
    }

    default void onBannerCrossClicked(AppBannerType bannerType) {
        onBannerClosed(bannerType);
    }

    default void open(AppBannerType bannerType) {
        onBannerClicked(bannerType);
    }

    default void dismiss(AppBannerType bannerType) {
        onBannerClosed(bannerType);
    }
}
