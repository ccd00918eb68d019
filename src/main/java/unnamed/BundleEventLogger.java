/*
 * Records an event as a URL-like string in persisted storage, along with the time it was stored.
 * The same stored timestamp supports two checks: whether any record exists, and whether the record
 * is older than a configured retention period. All storage access first checks that the storage
 * component is present.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public final class BundleEventLogger {

    public final ModuleContext appServices;

    public BundleEventLogger(
            final ModuleContext appServices) {

        this.appServices = appServices;
    }

    public BundleEventLogger(
            final AnalyticsConfig config,
            final ModuleContext appServices) {

        this.appServices = appServices;
    }

    public final boolean isLoggingEnabled() {

        final EventLogger logger = appServices.logger;
        ModuleContext.checkInitialized(logger);

        // Level 3 is the Android debug level, so this returns true only when debug logging is
        // enabled for the logger's tag.
        return Log.isLoggable(logger.getLogTag(), 3);
    }

    /**
     * Must be called on the scheduler's worker thread, and does nothing while the module is
     * disabled. The event name becomes the path and each bundle entry becomes a query parameter.
     * For example, the name "open" with params {a: "1"} is stored as "open?a=1", together with the
     * current time.
     */
    public final void logEvent(
            final Bundle params,
            final String eventName) {

        final ModuleContext appServices = this.appServices;
        final TaskScheduler scheduler = appServices.scheduler;
        final PersistedConfig storage = appServices.storage;

        ModuleContext.checkInitialized(scheduler);
        scheduler.checkOnWorkerThread();

        if (appServices.isDisabled())
            return;

        final String eventParamsUrl;

        // An empty bundle produces no string, so nothing is written and any earlier record stays
        // in place.
        if (params.isEmpty())
            eventParamsUrl = null;

        else {

            final Uri.Builder builder = new Uri.Builder();
            builder.path(eventName);

            for (final String paramName : params.keySet())
                builder.appendQueryParameter(paramName, params.getString(paramName));

            eventParamsUrl = builder.build().toString();
        }

        if (!TextUtils.isEmpty(eventParamsUrl)) {

            ModuleContext.checkPresent(storage);
            // The URL is written before its timestamp, so the timestamp always describes the
            // latest stored URL.
            storage.deepLinkUrl.set(eventParamsUrl);

            final LongPreference timestamp = storage.deepLinkTimestamp;
            timestamp.set(System.currentTimeMillis());
        }
    }

    /**
     * Returns true when a record exists and its age is strictly greater than the configured
     * retention period. For example, a record stored at 1000 ms, checked at 5000 ms with a
     * retention of 3000, gives 4000 > 3000, so the result is true.
     */
    public final boolean isThrottled() {

        if (!hasStoredTimestamp())
            return false;

        final long currentTime = System.currentTimeMillis();
        final PersistedConfig storage = appServices.storage;
        ModuleContext.checkPresent(storage);

        final boolean isThrottled = currentTime - storage.deepLinkTimestamp
                .get() > appServices.config.getLong(null, ConfigFlags.DEEP_LINK_RETENTION);

        return isThrottled;
    }

    public final boolean hasStoredTimestamp() {

        final PersistedConfig storage = appServices.storage;
        ModuleContext.checkPresent(storage);

        // The stored timestamp is treated as zero when nothing was saved, so any positive value
        // means a record exists.
        return storage.deepLinkTimestamp.get() > 0L;
    }
}
