/*
 * Forwards external events to an analytics tracker as Bundles, with variant choosing the route.
 * Variant 0 takes a ThreadPoolConfig owner and forwards only names found in its allowedEvents set.
 * The name, remapped through the EventNames tables, is sent under "events". Any other variant
 * takes a TaskDispatcher owner and drops events with no origin or with a name in
 * EventFilters.excludedEvents. It sends the name, timestamp and params.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class AnalyticsEventForwarder implements ExternalListener {
    public final int variant;
    public final Object owner;

    public AnalyticsEventForwarder(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String eventOrigin,
            String eventName) {
        switch (this.variant) {
            case 0: {
                ThreadPoolConfig config = (ThreadPoolConfig) this.owner;
                HashSet allowedEvents = (HashSet) config.allowedEvents;
                if (allowedEvents.contains(eventName)) {
                    Bundle bundle = new Bundle();
                    EventNameSet excluded = EventFilters.excludedEvents;
                    // FieldMath.replace looks the name up in the paired source and target name
                    // tables. When it returns null, the original event name is sent unchanged.
                    String remapped = FieldMath.replace(eventName,
                            EventNames.sourceNames, EventNames.targetNames);
                    if (remapped == null)
                        remapped = eventName;
                    bundle.putString("events", remapped);
                    EventTracker analytics = (EventTracker) config.analytics;
                    analytics.track(bundle);
                }
                return;
            }
            default: {
                // A null origin ends the call before the exclusion set is consulted, so such
                // events are never tracked.
                if (eventOrigin == null)
                    return;
                if (EventFilters.excludedEvents.contains(eventName)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("name", eventName);
                // The timestamp is passed through as given, in the same long it arrived in.
                bundle.putLong("timestampInMillis", timestamp);
                bundle.putBundle("params", params);
                EventTracker analytics = (EventTracker) ((TaskDispatcher) this.owner)
                        .payload;
                analytics.track(bundle);
                return;
            }
        }
    }
}
