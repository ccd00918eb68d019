package unnamed;

import android.content.SharedPreferences;

/** The emoji variants the user picked last, per base emoji, kept in preferences. */
public final class StickyVariantStore {
    public final Object preferences;
    public final Object variants;

    public StickyVariantStore(SharedPreferences preferences, LazyValue variants) {
        this.preferences = preferences;
        this.variants = variants;
    }
}
