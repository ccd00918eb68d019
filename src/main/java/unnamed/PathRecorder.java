package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** An Android path taken from PathPool, with a rectangle kept for building it; release gives it back. */
public final class PathRecorder {
    public final Path path = new Path();
    public RectF bounds;

    public void release() {
        PathPool.recycle(this);
    }
}
