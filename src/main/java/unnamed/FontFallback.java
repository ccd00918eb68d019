package unnamed;

import java.util.Collections;

/**
 * The emoji font the app downloads: Noto Color Emoji Compat from the Google Play services font
 * provider. No provider certificates are bundled here, so the provider is not verified and the
 * download fails where it cannot be; emoji then show with the system font.
 */
public final class FontFallback extends FallbackFontEntry {

    public FontFallback() {
        super("com.google.android.gms.fonts", "com.google.android.gms", "Noto Color Emoji Compat",
                Collections.singletonList(Collections.emptyList()), null, null);
    }
}
