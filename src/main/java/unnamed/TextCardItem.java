package unnamed;

/**
 * A card with a number and a line below it (e.g. a weight and its change): isTitle shows the
 * number large; trend (a Boolean) adds an up or down arrow, null none; reversed swaps the arrow
 * colours (for values where going up is good).
 */
public final class TextCardItem {
    public final String text;
    public final Object subtitle;
    public final boolean isTitle;
    public final Object trend;
    public final boolean reversed;

    public TextCardItem(String text, Object subtitle, boolean isTitle, Object trend, boolean reversed) {
        this.text = text;
        this.subtitle = subtitle;
        this.isTitle = isTitle;
        this.trend = trend;
        this.reversed = reversed;
    }
}
