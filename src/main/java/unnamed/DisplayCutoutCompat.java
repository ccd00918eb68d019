package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

/** The display cutout of a window's insets. */
public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    public int getSafeInsetTop() {
        return this.cutout.getSafeInsetTop();
    }

    public int getSafeInsetBottom() {
        return this.cutout.getSafeInsetBottom();
    }

    public int getSafeInsetLeft() {
        return this.cutout.getSafeInsetLeft();
    }

    public int getSafeInsetRight() {
        return this.cutout.getSafeInsetRight();
    }

    public List<Rect> getBoundingRects() {
        return this.cutout.getBoundingRects();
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
