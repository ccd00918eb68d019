package unnamed;

import android.util.Log;

import java.util.ArrayDeque;

/** Reuses paths for hit tests (PathRecorder), so a test does not allocate new ones each time. */
public final class PathPool {
    private static final ArrayDeque<PathRecorder> FREE = new ArrayDeque<>();

    private PathPool() {
    }

    public static synchronized PathRecorder obtain() {
        PathRecorder recorder = FREE.poll();
        return recorder != null ? recorder : new PathRecorder();
    }

    static synchronized void recycle(PathRecorder recorder) {
        recorder.path.reset();
        FREE.push(recorder);
    }

    public static void warn(String message) {
        Log.w(Logger3.TAG, message);
    }
}
