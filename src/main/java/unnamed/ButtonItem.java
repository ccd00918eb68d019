package unnamed;

/** State of a purchase screen's buy button: label (null while loading), colours, enabled. */
public class ButtonItem {
    public final String text;
    public final int color;
    public final int backgroundColor;
    public final boolean enabled;

    public ButtonItem(String text, int color, int backgroundColor, boolean enabled) {
        this.text = text;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
    }
}
