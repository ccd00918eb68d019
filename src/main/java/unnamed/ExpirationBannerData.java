package unnamed;

/**
 * What the weight tab's subscription banner shows: its title and description, and whether it can
 * be closed (only the banner about a canceled subscription can).
 */
public final class ExpirationBannerData {
    public final int kind;
    public final CharSequence title;
    public final CharSequence description;
    public final boolean showRedDot;

    public ExpirationBannerData(int kind, CharSequence title, CharSequence description, boolean showRedDot) {
        this.kind = kind;
        this.title = title;
        this.description = description;
        this.showRedDot = showRedDot;
    }
}
