package unnamed;

/**
 * A row that shows a text, or its hint while the text is empty; as a header, the first text is
 * the title and the second the description.
 */
public final class TitleItem {

    public final String text;
    public final String hint;
    public final String title;
    public final String description;

    public TitleItem(String text, String hint) {
        this.text = text;
        this.hint = hint;
        this.title = text;
        this.description = hint;
    }
}
