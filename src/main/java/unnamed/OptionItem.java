package unnamed;

/**
 * A choice in a grid of images: its drawable and whether it is the current one.
 */
public final class OptionItem {
    public int drawableId;
    public boolean selected;
}
