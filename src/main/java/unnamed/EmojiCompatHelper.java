package unnamed;

/**
 * The emoji picker's state: its items, what handles a request for an emoji, and which item to
 * redraw.
 */
public final class EmojiCompatHelper {
    public ObjectPairFunction onEmojiRequest;
    public StateProvider items;
}
