package unnamed;

import android.view.View;

import com.bradevan.view.entities.AppBannerType;

public final class BannerClickListener2 implements View.OnClickListener {
    public final BannerState presenter;
    public final int index;
    public final ItemPresenter banner;

    /**
     * index 0 (the card) opens the bound banner; any other value (the cross) dismisses it. Both
     * calls go to the presenter's delegate, which must be a Reader.
     */
    public BannerClickListener2(ItemPresenter itemPresenter, BannerState bannerState, int i) {
        this.index = i;
        this.banner = itemPresenter;
        this.presenter = bannerState;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ItemPresenter itemPresenter = this.banner;
        switch (i) {
            case 0:
                BannerState viewHolder = this.presenter;
                // The banner must be an AppBannerType or the cast throws.
                AppBannerType bannerType = (AppBannerType) viewHolder.banner;
                Reader reader = (Reader) itemPresenter.delegate;
                reader.open(bannerType);
                return;
            default:
                BannerState viewHolder2 = this.presenter;
                ((Reader) itemPresenter.delegate).dismiss((AppBannerType) viewHolder2.banner);
                return;
        }
    }
}
