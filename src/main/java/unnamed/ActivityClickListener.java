package unnamed;

/** A screen header's back arrow: leaves the screen the usual way (navigateBack). */
public final class ActivityClickListener implements BackClickListener {
    public final int kind;
    public final ComponentHost activity;

    public ActivityClickListener(int kind, ComponentHost activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onBackClick() {
        activity.navigateBack();
    }
}
