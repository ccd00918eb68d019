package unnamed;

/**
 * State of an action row (a button with a spinner and a subtitle): whether it is loading (spinner
 * in place of the title), whether the subtitle shows and its text, and the row's colour.
 */
public final class ActionRowItem {
    public final boolean loading;
    public final boolean subtitleVisible;
    public final String subtitle;
    public final int color;

    public ActionRowItem(boolean loading, boolean subtitleVisible, String subtitle, int color) {
        this.loading = loading;
        this.subtitleVisible = subtitleVisible;
        this.subtitle = subtitle;
        this.color = color;
    }
}
