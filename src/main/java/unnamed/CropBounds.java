/*
 * Holds a crop rectangle with size limits and per-axis scale factors, and answers geometry
 * questions about it. The four limit getters clamp an edge coordinate against a size limit divided
 * by the scale on the same axis. getTouchedHandle maps a point to the handle region of rect it
 * falls in. The static helpers use no instance state.
 */
package unnamed;

import android.graphics.RectF;

public final class CropBounds {
    public float left, top, right, bottom;
    public float minWidth, minHeight;
    public float maxWidth, maxHeight;
    public final RectF rect = new RectF();
    public final RectF tempRect = new RectF();
    public float scaleX = 1, scaleY = 1;

    /**
     * Every caller gets the same tempRect, so a returned copy is overwritten by the next call, and
     * changing it leaves rect as it was.
     */
    public final RectF getTempRect() {
        tempRect.set(rect);
        return tempRect;
    }

    /**
     * Returns the larger of left and minWidth / scaleX. For example, minWidth 100 with scaleX 2
     * gives 50, so a left of 30 becomes 50 and a left of 80 stays 80.
     */
    public final float getLeftLimit() {
        float limit = minWidth / scaleX;
        if (left < limit) {
            return limit;
        }
        return left;
    }

    /**
     * Mirrors the left limit: returns the smaller of right and maxWidth / scaleX.
     */
    public final float getRightLimit() {
        float limit = maxWidth / scaleX;
        if (right > limit) {
            return limit;
        }
        return right;
    }

    public final float getTopLimit() {
        float limit = minHeight / scaleY;
        if (top < limit) {
            return limit;
        }
        return top;
    }

    public final float getBottomLimit() {
        float limit = maxHeight / scaleY;
        if (bottom > limit) {
            return limit;
        }
        return bottom;
    }

    /**
     * Splits rect into sixths on each axis: the outer sixth on each side is an edge or corner
     * handle, and the inner four sixths are the center. For a 0..600 square, (50, 300) gives LEFT
     * and (300, 300) gives CENTER, or null when allowOutside is false. Points outside rect still
     * land in an edge column or row, because only the inner lines are compared.
     */
    public final CropHandle getTouchedHandle(float x, float y, boolean allowOutside) {
        final RectF r = rect;
        float w = r.width() / 6;
        final float left = r.left;
        final float leftThird = left + w;
        final float rightThird = left + w * 5;
        float h = r.height() / 6;
        final float top = r.top;
        final float topThird = top + h;
        final float bottomThird = top + h * 5;

        if (x < leftThird) {
            if (y < topThird)
                return CropHandle.TOP_LEFT;
            else if (y < bottomThird)
                return CropHandle.LEFT;
            else
                return CropHandle.BOTTOM_LEFT;
        } else if (x < rightThird) {
            if (y < topThird)
                return CropHandle.TOP;
            else if (y < bottomThird)
                return allowOutside ? CropHandle.CENTER : null;
            else
                return CropHandle.BOTTOM;
        } else {
            if (y < topThird)
                return CropHandle.TOP_RIGHT;
            else if (y < bottomThird)
                return CropHandle.RIGHT;
            else
                return CropHandle.BOTTOM_RIGHT;
        }
    }

    /**
     * Get the larger of the distances on each axis between the points (x, y) and (x2, y2).
     */
    public static float distance(float x, float y, float x2, float y2) {
        return Math.max(Math.abs(x - x2), Math.abs(y - y2));
    }

    /**
     * Check if the given point falls strictly within the given bounds.
     * @param x x-coordinate of the point
     * @param y y-coordinate of the point
     * @return true if the point falls within the bounds, else false
     */
    public static boolean isInside(float x, float y, float l, float top, float r, float b) {
        return (x > l && x < r && y > top && y < b);
    }
}
