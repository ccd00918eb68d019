package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** An EmojiCompat configuration whose emoji metadata is loaded by the given delegate. */
public abstract class BaseWrapper extends EmojiCompat.Config {
    protected BaseWrapper(WrapperDelegate delegate) {
        super(delegate);
    }
}
