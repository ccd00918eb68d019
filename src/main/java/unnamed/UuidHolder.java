package unnamed;

import android.content.Context;

import java.util.HashSet;

/** The ids of work items collected so far, and the process-wide holder with the background executor. */
public final class UuidHolder extends HashSet<String> {
    private static UuidHolder instance;

    public static synchronized UuidHolder getInstance(Context context) {
        if (instance == null) {
            instance = new UuidHolder();
        }
        return instance;
    }
}
