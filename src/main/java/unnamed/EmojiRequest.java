package unnamed;
public class EmojiRequest {
}
