package unnamed;

/** A font config that resolved to a font to fetch; value is its FontKey. */
public final class ResolvedFontResult {
    public final Object value;

    public ResolvedFontResult(Object value) {
        this.value = value;
    }
}
