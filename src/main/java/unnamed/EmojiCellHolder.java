package unnamed;

import com.bradevan.R;

/** A cell of the emoji picker: what happens when an emoji is picked, and the popup of its variants. */
public final class EmojiCellHolder {
    public kotlin.jvm.functions.Function2 onEmojiPicked;
    public kotlin.jvm.functions.Function2 onRecentAdded;
    public StickyVariantStore stickyVariantStore;
    public EmojiViewItem emojiViewItem;
    public RequestContext emojiPickerPopupViewController;

    /** The emoji without its skin-tone modifiers (U+1F3FB..U+1F3FF). */
    public static String toBaseEmoji(String emoji) {
        return emoji.replaceAll("[\\x{1F3FB}-\\x{1F3FF}]", "");
    }
}
