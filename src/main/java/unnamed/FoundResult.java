/*
 * Wraps a found UiConfig as a LookupResult. Equality, hashing and toString all come from the
 * wrapped config alone, so two instances holding equal configs can stand in for each other as
 * keys.
 */
package unnamed;

public final class FoundResult implements LookupResult {
    public final UiConfig uiConfig;

    public FoundResult(UiConfig uiConfig) {
        // Constructing with a null config throws a NullPointerException, which lets the methods
        // below use uiConfig without a null check.
        uiConfig.getClass();
        this.uiConfig = uiConfig;
    }

    @Override
    public final String toString() {
        return "Found(uiConfig=" + this.uiConfig + ")";
    }

    @Override
    public final int hashCode() {
        return this.uiConfig.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FoundResult)) {
            return false;
        } else {
            FoundResult that = (FoundResult) other;
            return Objects2.areEqual(this.uiConfig, that.uiConfig);
        }
    }
}
