package unnamed;

/** A row with a tinted icon, a title and a subtitle (the wizard's trial timeline). */
public final class IconRowItem {
    public final int iconRes;
    public final String title;
    public final String subtitle;

    public IconRowItem(int iconRes, String title, String subtitle) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
    }
}
