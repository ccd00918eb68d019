package unnamed;

/** A list heading: just its title (a date or an emoji line of the trophy legend). */
public final class HeadingItem {
    public final CharSequence title;

    public HeadingItem(CharSequence title) {
        this.title = title;
    }
}
