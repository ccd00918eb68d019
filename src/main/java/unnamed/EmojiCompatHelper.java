package unnamed;
public class EmojiCompatHelper {
}
