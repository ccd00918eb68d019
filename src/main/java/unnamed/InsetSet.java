package unnamed;

/**
 * The navigation-bar insets (primary) and the tappable-element insets (secondary). A side with a
 * primary but no secondary inset is a gesture area that content may draw under; with both it is a
 * button bar that gets a scrim.
 */
public final class InsetSet {

    public static final InsetSet NONE = new InsetSet(ScreenInsets.NONE, ScreenInsets.NONE);

    public final ScreenInsets primary;
    public final ScreenInsets secondary;

    public InsetSet(ScreenInsets primary, ScreenInsets secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
