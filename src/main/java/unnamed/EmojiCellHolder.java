package unnamed;

// SKELETON
public class EmojiCellHolder {
}
