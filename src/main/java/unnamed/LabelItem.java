package unnamed;

/** A text placed on a chart axis at (x, y) in chart units; also a label row of the entries list. */
public final class LabelItem {
    public final String text;
    public final float x;
    public final float y;

    public LabelItem(String text, float x, float y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }
}
