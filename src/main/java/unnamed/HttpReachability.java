/*
 * Tells whether a URL answers with a 2xx HTTP status and counts any IOException as unreachable.
 * Each call opens its own connection through the shared factory and releases it before returning.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;

import kotlin.ranges.IntRange;

public final class HttpReachability {
    public static final IntRange SUCCESS_CODES = new IntRange(200, 299);
    public final PluginFactory con = new PluginFactory(21);
    public final Object lock = new Object();
    public final LinkedHashMap primaryMap = new LinkedHashMap<>();
    public final LinkedHashMap secondaryMap = new LinkedHashMap<>();

    public HttpReachability() {
    }

    public final boolean isReachable(String string) {
        ConnectionHandle handle = null;
        try {
            // handle stays null if openConnection throws, so the finally block releases only a
            // connection that was actually opened.
            handle = this.con.openConnection(5000, string, 5000);
            int responseCode = ((HttpURLConnection) handle.connection).getResponseCode();
            IntRange range = HttpReachability.SUCCESS_CODES;
            // Both ends are inclusive: 200 and 299 count as reachable, while 199 and 300 do not.
            boolean bl = responseCode <= range.getLast() && range.getFirst() <= responseCode;
            if (LogConfig.LOG_LEVEL.compareTo(LogLevel2.VERBOSE) <= 0) {
                LogLevel2.VERBOSE.name();
            }
            return bl;
        } catch (IOException iOException) {
            if (LogConfig.LOG_LEVEL.compareTo(LogLevel2.VERBOSE) <= 0) {
                LogLevel2.VERBOSE.name();
                iOException.toString();
            }
            return false;
        } finally {
            if (handle != null) {
                handle.release();
            }
        }
    }
}
