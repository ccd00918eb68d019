package unnamed;

import android.graphics.Point;

/** A rounded corner of the display: which corner, its radius and the centre of its arc. */
public final class CornerInfo {
    public final int corner;
    public final int radius;
    public final Point center;

    public CornerInfo(int corner, int radius, Point center) {
        this.corner = corner;
        this.radius = radius;
        this.center = center;
    }
}
