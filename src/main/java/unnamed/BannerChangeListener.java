package unnamed;

/** Redraws the More screen's banner when the banner state changes. */
public final class BannerChangeListener implements MainThreadObservable.Listener {
    public final int kind;
    public final MoreFragment fragment;

    public BannerChangeListener(int kind, MoreFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void refreshData() {
        if (fragment.isBound()) {
            fragment.updateBanner();
        }
    }
}
