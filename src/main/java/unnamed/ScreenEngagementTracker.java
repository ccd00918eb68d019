package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

/** This is an internal utility class to compute a user's engagement time on a screen. */
public final class ScreenEngagementTracker {
    public final EngagementHost host;
    public final EngagementTimer listener;
    public long sessionStartMs;
    public long lastEngagementMs;

    public ScreenEngagementTracker(EngagementHost host) {
        this.host = host;
        this.listener = new EngagementTimer(this, (ModuleContext) host.context, 0);
        // Both marks start on the elapsed-realtime clock. currentTimeMs must use the same clock,
        // because only differences are taken.
        this.lastEngagementMs =
        this.sessionStartMs = SystemClock.elapsedRealtime();
    }

    /**
     * Records user engagement time and restarts the timer.
     *
     * @param canLogFirebaseEvent Whether the engagement is recorded even if it lasted less
     *     than 1000 ms.
     * @param suppressEvent Whether to keep the last engagement time and skip logging the
     *     "_e" event.
     * @param currentTimeMs The time of this engagement event.
     *
     * @return Whether the user engagement has been recorded.
     */
    public final boolean recordEngagement(boolean canLogFirebaseEvent, boolean suppressEvent,
                             long currentTimeMs) {
        host.ensureInitialized();
        host.ensureStarted();

        var ds = (ModuleContext) host.context;
        var logger = ds.eventLogger;
        if (ds.isSessionActive()) {
            var userRecord = ds.userRecord;
            ModuleContext.ensureStore(userRecord);
            userRecord.lastSeen.setValue(System.currentTimeMillis());
        }

        // Example: with sessionStartMs 5000 and currentTimeMs 5600, the duration is 600 ms. It is
        // dropped unless canLogFirebaseEvent is set, and no timestamps change.
        var durationMs = currentTimeMs - sessionStartMs;
        if (!canLogFirebaseEvent && durationMs < 1000L) {
            ModuleContext.ensureLogger(logger);
            logger.logSink.logDuration(durationMs, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }

        if (!suppressEvent) {
            // When not suppressed, the reported time runs from the last engagement rather than the
            // session start. When suppressed, the session time is reported and lastEngagementMs
            // stays unchanged.
            durationMs = currentTimeMs - lastEngagementMs;
            lastEngagementMs = currentTimeMs;
        }

        ModuleContext.ensureLogger(logger);
        logger.logSink.logDuration(durationMs, "Recording user engagement, ms");
        var params = new Bundle();
        params.putLong("_et", durationMs);

        var unauthenticated = !ds.userService.isAuthenticated();
        var measurement = ds.measurement;
        ModuleContext.ensureService(measurement);
        BundleUtils.copyParams(measurement.buildParams(unauthenticated), params, true);

        if (!suppressEvent) {
            var eventDispatcher = ds.eventDispatcher;
            ModuleContext.ensureService(eventDispatcher);
            eventDispatcher.logEvent("auto", "_e", params);
        }

        // Starts a new session.
        sessionStartMs = currentTimeMs;
        var handler = listener;
        // Any pending timer is cancelled before a new one is scheduled with the configured delay.
        handler.cancel();
        handler.schedule((Long) ConfigFlags.ENGAGEMENT_DELAY.get(null));

        return true;
    }
}
