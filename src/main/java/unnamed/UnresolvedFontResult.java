package unnamed;

/** A font config that could not be resolved, with the reason. */
public final class UnresolvedFontResult {
    public final String reason;

    public UnresolvedFontResult(String reason) {
        this.reason = reason;
    }
}
