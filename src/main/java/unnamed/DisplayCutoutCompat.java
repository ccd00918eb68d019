/*
 * Wraps a platform DisplayCutout so that two wrappers compare equal when their cutouts are equal.
 * Objects.equals also makes two null cutouts equal.
 */
package unnamed;

import android.view.DisplayCutout;


/** The display cutout of a window's insets. */
public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DisplayCutoutCompat && java.util.Objects.equals(this.cutout, ((DisplayCutoutCompat) o).cutout);
    }

    @Override
    public int hashCode() {
        return this.cutout.hashCode();
    }
}
