package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontProvider extends FontProviderBase {

    @Override
    public final Font loadFont(FontRequestInfo loader) {
        final Uri uri = loader.uri;
        // Objects.equals lets a URI without a scheme fail the test instead of throwing.
        final String path = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
        if (path != null) {
            final Typeface typeface = Typeface.create(path, Typeface.NORMAL);
            // A family name that resolves to the default typeface is treated as not found.
            final Typeface defaultFont = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            if (typeface == null || typeface.equals(defaultFont)) return null;
            final Font defaultFont2 = FontLookup.findFont(typeface);
            if (defaultFont2 == null) return null;
            // Null or empty settings return the found Font unchanged.
            if (TextUtils.isEmpty(loader.variationSettings)) return defaultFont2;
            try {
                return new Font.Builder(defaultFont2)
                        .setFontVariationSettings(loader.variationSettings)
                        .build();
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }
}
