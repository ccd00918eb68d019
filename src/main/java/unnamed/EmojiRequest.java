package unnamed;

/** A request for an emoji (its text). */
public final class EmojiRequest {
    public final String emoji;

    public EmojiRequest(String emoji) {
        this.emoji = emoji;
    }
}
