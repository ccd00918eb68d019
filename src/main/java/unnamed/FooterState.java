package unnamed;

/**
 * The "continue with free version" line under the paywall cards: shown when the free-version
 * flag is set and the screen offers the free option; its text and colour.
 */
public final class FooterState {
    public final boolean flagSet;
    public final boolean freeOptionOffered;
    public final String text;
    public final int color;

    public FooterState(boolean flagSet, boolean freeOptionOffered, String text, int color) {
        this.flagSet = flagSet;
        this.freeOptionOffered = freeOptionOffered;
        this.text = text;
        this.color = color;
    }

    public final boolean isVisible() {
        return flagSet && freeOptionOffered;
    }
}
