package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** Where EmojiCompat's metadata comes from: load() hands the loaded metadata repo to the callback. */
public interface WrapperDelegate extends EmojiCompat.MetadataRepoLoader {
}
