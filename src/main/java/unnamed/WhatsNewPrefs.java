package unnamed;

import java.util.Set;

/**
 * The what's-new card of this release: the seen version cached from preferences (-1 until read),
 * the languages its notes exist in, and the card that the screen's popup presenter shows.
 */
public final class WhatsNewPrefs {
    public static int cachedVersion = -1;
    /** The app ships its texts in English only. */
    public static final Set<String> supportedLanguages = Set.of("en");

    private WhatsNewPrefs() {
    }

    public static Banner createBanner(ComponentHost host, ActionListener actionListener) {
        return new Banner(host, actionListener);
    }
}
