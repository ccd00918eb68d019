/*
 * Window insets that answer bounding-rect queries by converting the compat type mask to platform
 * types and asking the inherited displayCutout field. Consuming the display cutout returns the
 * host insets unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectsInsets
        extends WindowInsetsImpl {
    public BoundingRectsInsets(WindowInsetsCompat replacement, WindowInsets insets) {
        super(replacement, insets);
    }

    @Override
    public List<Rect> getBoundingRects(int typeMask) {
        return this.displayCutout.getBoundingRects(WindowInsetsImpl.toPlatformTypes(typeMask));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return this.displayCutout.getBoundingRectsIgnoringVisibility(WindowInsetsImpl.toPlatformTypes(typeMask));
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        return this.host;
    }
}
