package unnamed;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Picks the timeout of a backend request from what it remembers of the host: a host whose last
 * request timed out less than ten minutes ago gets a shorter timeout, so a failing source is left
 * quickly for the next one. A success on the host clears that memory.
 */
public final class HostHealthTracker {
    public static final long FALLBACK_HOST_TIMEOUT = 30000L;
    public static final long DEFAULT_TIMEOUT = 30000L;
    public static final long MAIN_SOURCE_TIMEOUT = 15000L;
    public static final long MAIN_SOURCE_REDUCED_TIMEOUT = 5000L;
    public static final long SUPPORTED_FALLBACK_TIMEOUT = 5000L;
    public static final long SUPPORTED_FALLBACK_REDUCED_TIMEOUT = 2000L;
    public static final long RESET_INTERVAL = 600000L;

    public final ConcurrentHashMap<String, Long> lastTimeoutByHost = new ConcurrentHashMap<>();

    /** Fallback-host, proxied and non-main-source requests get a flat timeout. */
    public final long timeoutFor(String host, boolean isFallback, boolean supportsFallback, boolean isProxied, boolean isMainSource) {
        if (isFallback) {
            return FALLBACK_HOST_TIMEOUT;
        }
        if (isProxied || !isMainSource) {
            return DEFAULT_TIMEOUT;
        }
        boolean recentlyTimedOut = host != null && hasRecentTimeout(host);
        if (supportsFallback) {
            return recentlyTimedOut ? SUPPORTED_FALLBACK_REDUCED_TIMEOUT : SUPPORTED_FALLBACK_TIMEOUT;
        }
        return recentlyTimedOut ? MAIN_SOURCE_REDUCED_TIMEOUT : MAIN_SOURCE_TIMEOUT;
    }

    /** A request without a host leaves the memory as it is. */
    public final void report(String host, SourceResult result) {
        if (host == null) {
            return;
        }
        switch (result) {
            case SUCCESS_ON_MAIN_BACKEND:
                lastTimeoutByHost.remove(host);
                break;
            case MAIN_SOURCE_TIMED_OUT:
                lastTimeoutByHost.put(host, new Date().getTime());
                break;
            default:
                break;
        }
    }

    /** An entry older than the reset interval is dropped. */
    public final boolean hasRecentTimeout(String host) {
        Long lastTimeout = lastTimeoutByHost.get(host);
        if (lastTimeout == null) {
            return false;
        }
        if (new Date().getTime() - lastTimeout >= RESET_INTERVAL) {
            lastTimeoutByHost.remove(host, lastTimeout);
            return false;
        }
        return true;
    }
}
