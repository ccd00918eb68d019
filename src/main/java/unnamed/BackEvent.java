/*
 * Immutable record of one back-gesture sample; callers read its public final fields directly, and
 * equality and hashing cover all five fields.
 */
package unnamed;

/**
 * Touch position, progress, swipe edge and frame time of a back navigation gesture.
 */
public final class BackEvent {
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public BackEvent(float progress, float touchX, float touchY, int swipeEdge, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }

    @Override
    public final boolean equals(Object object) {
        BackEvent backEvent;
        if (this == object) {
            return true;
        }
        // Only an object of exactly this class can match, and the floats are compared with ==, so
        // two events are equal only when every field matches exactly, with no tolerance.
        return object != null && BackEvent.class == object.getClass() && this.touchX == (backEvent = (BackEvent) object).touchX && this.touchY == backEvent.touchY && this.progress == backEvent.progress && this.swipeEdge == backEvent.swipeEdge && this.frameTimeMillis == backEvent.frameTimeMillis;
    }

    @Override
    public final int hashCode() {
        // Starts from touchX's hash times 31, folds in touchY, progress and swipeEdge through the
        // MiscUtils2 helpers with factor 31, then adds frameTimeMillis's hash.
        return Long.hashCode(this.frameTimeMillis) + MiscUtils2.hashCombineInt(this.swipeEdge, MiscUtils2.hashCombineFloat(MiscUtils2.hashCombineFloat(Float.hashCode(this.touchX) * 31, this.touchY, 31), this.progress, 31), 31);
    }
}
