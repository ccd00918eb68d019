/*
 * Holds one event's details and, when run, logs the event with its origin added as a parameter.
 */
package unnamed;

import android.os.Bundle;

/** Logs an analytics event (name, origin and parameters) off the caller's thread. */
public final class EventRunnable implements Runnable {
    public final Object service;
    public final String origin;
    public final String eventName;
    public final Bundle parameters;
    public final int kind;

    public EventRunnable(Object service, String origin, String eventName, Bundle parameters, int kind) {
        this.service = service;
        this.origin = origin;
        this.eventName = eventName;
        this.parameters = parameters;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The bundle is copied so the caller's bundle is not changed. Null parameters give an
        // empty bundle, and an existing "origin" key is overwritten.
        final Bundle bundle = parameters == null ? new Bundle() : new Bundle(parameters);
        bundle.putString("origin", origin);
        AppUtils3.logBundleEvent(bundle, eventName);
    }
}
