package unnamed;

import androidx.core.provider.FontRequest;

import java.util.List;

/**
 * A downloadable font: the font provider (authority and package), the query naming the font, the
 * provider's signing certificates, and the system font family / package to fall back to.
 */
public class FallbackFontEntry {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;
    public final String systemFontFamily;
    public final String fallbackPackage;

    public FallbackFontEntry(String providerAuthority, String providerPackage, String query,
                             List certificates, String systemFontFamily, String fallbackPackage) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
        this.systemFontFamily = systemFontFamily;
        this.fallbackPackage = fallbackPackage;
    }

    /** The request androidx's font loading takes. */
    public FontRequest toFontRequest() {
        return new FontRequest(this.providerAuthority, this.providerPackage, this.query, this.certificates);
    }
}
