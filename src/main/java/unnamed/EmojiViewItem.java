package unnamed;

import java.util.List;

/** An emoji cell of the emoji picker: the emoji and its variants (the first is the base emoji). */
public final class EmojiViewItem {
    public final String emoji;
    public final List<String> variants;

    public EmojiViewItem(String emoji, List<String> variants) {
        this.emoji = emoji;
        this.variants = variants;
    }
}
