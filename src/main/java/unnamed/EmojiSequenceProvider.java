package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * The app's emoji support (androidx EmojiCompat): installed once at startup with the app's font
 * configuration, then asked to turn emoji sequences into spans drawn with that font.
 */
public final class EmojiSequenceProvider {
    private static volatile EmojiSequenceProvider installed;

    public final EmojiCompat compat;

    private EmojiSequenceProvider(EmojiCompat compat) {
        this.compat = compat;
    }

    /** Starts loading the emoji font with the configuration; later calls keep the first one. */
    public static EmojiSequenceProvider install(EmojiCompat.Config config) {
        synchronized (EmojiSequenceProvider.class) {
            if (installed == null) {
                installed = new EmojiSequenceProvider(EmojiCompat.init(config));
            }
            return installed;
        }
    }

    /** The installed provider; throws IllegalStateException before install. */
    public static EmojiSequenceProvider get() {
        final EmojiSequenceProvider provider = installed;
        if (provider == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return provider;
    }

    public static EmojiSequenceProvider instance() {
        return get();
    }

    /** EmojiCompat's load state: 0 loading, 1 succeeded, 2 failed, 3 default (not started). */
    public int getLoadState() {
        return this.compat.getLoadState();
    }

    /** The text with its emoji replaced by spans of the emoji font. */
    public CharSequence process(CharSequence text) {
        return this.compat.process(text);
    }
}
