/*
 * Window-insets implementation that reads display-cutout data from the wrapped platform
 * WindowInsets on top of WindowInsetsImpl.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends WindowInsetsImpl {

    public DisplayCutoutWindowInsets(WindowInsetsCompat consumed, WindowInsets consumed2) {
        super(consumed, consumed2);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // Wraps the platform's cutout-consumed insets in a new WindowInsetsCompat, passing null as
        // the first argument.
        return WindowInsetsCompat.toWindowInsetsCompat(null, platformInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DisplayCutoutWindowInsets)) return false;
        DisplayCutoutWindowInsets consumed = (DisplayCutoutWindowInsets) object;
        // Equality uses the platform insets, cached cutout and stable insets, while hashCode uses
        // only the platform insets; this stays consistent because equal objects always share
        // platform insets.
        return Objects.equals(platformInsets, consumed.platformInsets) && Objects.equals(cachedCutout, consumed.cachedCutout) && InsetsHelper.equalsInsets(stableInsets, consumed.stableInsets);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout cutout = platformInsets.getDisplayCutout();
        // Returns null when the platform reports no cutout, rather than wrapping null.
        return cutout == null ? null : new DisplayCutoutCompat(cutout);
    }

    @Override
    public int hashCode() {
        return platformInsets.hashCode();
    }
}
