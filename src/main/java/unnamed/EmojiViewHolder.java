package unnamed;

/** A cell of the emoji picker: the item it shows and the callback a long press goes to. */
public class EmojiViewHolder {
    public final EmojiCompatCallback callback;
    public EmojiViewItem item;

    public EmojiViewHolder(EmojiCompatCallback callback) {
        this.callback = callback;
    }
}
