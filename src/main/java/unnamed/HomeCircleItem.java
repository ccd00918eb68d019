package unnamed;

/** The circle button of the home screen. */
public final class HomeCircleItem {
    public final boolean enabled;

    public HomeCircleItem(boolean enabled) {
        this.enabled = enabled;
    }
}
