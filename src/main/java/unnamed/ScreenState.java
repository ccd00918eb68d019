/*
 * Mutable holder for a screen's last load result plus its loading and error flags.
 */
package unnamed;

public final class ScreenState {
    public LoadResult cachedResult;
    public boolean isLoading;
    public boolean hasError;
}
