package unnamed;

/** An emoji of the bundled list in the picker; {@code emoji} is the variant shown. */
public final class BundledEmojiItem implements RowItem {
    public String emoji;
    public final boolean hasVariants;

    public BundledEmojiItem(String emoji, boolean hasVariants) {
        this.emoji = emoji;
        this.hasVariants = hasVariants;
    }
}
