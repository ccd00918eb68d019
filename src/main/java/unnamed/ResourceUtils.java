package unnamed;

import android.graphics.Typeface;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Receives the result of a font request (the typeface, or the reason it failed). Also holds the
 * Kotlin runtime's helpers for closing a resource after a block and for copying a map.
 */
public abstract class ResourceUtils {

    public abstract void onFontRequestFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

    public final void notifyFailed(int reason) {
        onFontRequestFailed(reason);
    }

    public final void notifySuccess(Typeface typeface, boolean fromCache) {
        onFontRetrieved(typeface, fromCache);
    }

    /**
     * Closes the resource after its block. When the block failed (cause set), a failure of close
     * is added to cause as suppressed instead of replacing it.
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                if (closeFailure instanceof RuntimeException) {
                    throw (RuntimeException) closeFailure;
                }
                if (closeFailure instanceof Error) {
                    throw (Error) closeFailure;
                }
                throw new RuntimeException(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }

    public static LinkedHashMap copyToLinkedMap(Map map) {
        return new LinkedHashMap(map);
    }
}
