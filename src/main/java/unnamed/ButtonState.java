package unnamed;

/**
 * The continue button of the weight-plan wizard: its text, whether back is shown, whether the
 * premium tag is shown, its icon (0 none) and colours (0: the theme's).
 */
public final class ButtonState {
    public final CharSequence text;
    public final boolean backVisible;
    public final boolean premiumTagVisible;
    public final int icon;
    public final int color;
    public final int textColor;

    public ButtonState(CharSequence text, boolean backVisible, boolean premiumTagVisible) {
        this(text, backVisible, premiumTagVisible, 0, 0, 0);
    }

    /** With a background colour, a text colour and an icon, in that order. */
    public ButtonState(CharSequence text, boolean backVisible, boolean premiumTagVisible, int color, int textColor, int icon) {
        this.text = text;
        this.backVisible = backVisible;
        this.premiumTagVisible = premiumTagVisible;
        this.color = color;
        this.textColor = textColor;
        this.icon = icon;
    }
}
