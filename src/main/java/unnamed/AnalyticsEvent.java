/*
 * Immutable analytics event that converts to and from LoggedEvent, handing its parameters over as
 * a Bundle in each direction, and prints its origin, name and params.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEvent {
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Bundle params;
    public final long duration;
    
    public AnalyticsEvent(long timestamp, long duration, Bundle params, String name, String origin) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
        this.duration = duration;
    }
    
    public static AnalyticsEvent fromEvent(LoggedEvent event) {
        String symbol = event.name;
        String mode = event.origin;
        
        Bundle bundle = event.params.toBundle();
        return new AnalyticsEvent(event.timestamp, event.duration, bundle, symbol, mode);
    }
    
    public LoggedEvent toEvent() {
        // new Bundle(params) makes a shallow copy, so the new LoggedEvent can add or remove keys
        // without changing this event's params.
        Bundle bundle = new Bundle(this.params);
        
        return new LoggedEvent(name, new ParamsHolder(bundle), origin, timestamp, duration);
    }
    
    @Override
    public String toString() {
        String value = this.params.toString();
        // Capacity is sized for the literals: "origin=" (7) plus ",name=" (6) gives the 13, and
        // ",params=" gives the 8.
        StringBuilder builder = new StringBuilder(String.valueOf(origin).length() + 13
                + String.valueOf(name).length() + 8 + value.length());
        Logger3.appendAll(builder, "origin=", origin, ",name=", name);
        return Logger3.appendAndGet(builder, ",params=", value);
    }
}
