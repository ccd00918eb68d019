package unnamed;

/** Picture, title and description of the expired screen's header; EMPTY hides the header. */
public final class HeaderData {
    public static final HeaderData EMPTY = new HeaderData(0, null, null);

    public final int iconRes;
    public final String title;
    public final String description;

    public HeaderData(int iconRes, String title, String description) {
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
    }
}
