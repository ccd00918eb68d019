package unnamed;
public class BundledEmojiItem {
}
