/*
 * Runs one of three calls on appMeasurement's service, chosen by operation: 1 fetches conditional
 * user properties into a BundleReceiver, 0 clears a conditional user property described by a
 * Bundle, and any other value sets the current screen from a ScreenActivityInfo. Each branch makes
 * sure the service is initialized before calling it. The type of payload must match operation, or
 * the cast in execute fails. On failure, operation 1 hands null to the receiver so whoever waits
 * on it still gets a reply.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsTask extends ServiceTask {
    /**
     * Holds the argument for operation: a BundleReceiver for 1, a Bundle for 0, and a
     * ScreenActivityInfo for any other value.
     */
    public final Object payload;
    public final String origin;
    public final String eventName;
    public final int operation;
    public final appMeasurement appMeasurement;

    public AnalyticsTask(
            final appMeasurement appMeasurement,
            final String origin,
            final String eventName,
            final Object payload,
            final int operation
    ) {
        super(appMeasurement, true);
        this.operation = operation;
        this.origin = origin;
        this.eventName = eventName;
        this.payload = payload;
        this.appMeasurement = appMeasurement;
    }

    /**
     * Screen-change form: it fixes operation to 2, so execute takes the default branch with
     * activity as payload.
     */
    public AnalyticsTask(final appMeasurement appMeasurement, final ScreenActivityInfo activity, final String screenName, final String className) {
        super(appMeasurement, true);
        this.operation = 2;
        this.payload = activity;
        this.origin = screenName;
        this.eventName = className;

        // Unlike the first constructor, this one rejects a null appMeasurement here rather than
        // failing later in execute.
        Objects.requireNonNull(appMeasurement);
        this.appMeasurement = appMeasurement;
    }

    @Override
    public final void execute() {
        switch (this.operation) {
            case 1: {
                final DiffInput service = this.appMeasurement.service;
                ServiceChecks.ensureInitialized(service);
                service.getConditionalUserProperties(this.origin, this.eventName, (BundleReceiver) this.payload);
                return;
            }
            case 0: {
                final DiffInput service2 = this.appMeasurement.service;
                ServiceChecks.ensureInitialized(service2);
                service2.clearConditionalUserProperty(this.origin, this.eventName, (Bundle) this.payload);
                return;
            }
            default: {
                final DiffInput service3 = this.appMeasurement.service;
                ServiceChecks.ensureInitialized(service3);
                service3.setCurrentScreenByScionActivityInfo((ScreenActivityInfo) this.payload, this.origin, this.eventName, timestamp);
            }
        }
    }

    @Override
    public void onError() {
        // Only operation 1 has a caller waiting on a result, so only it is answered, with a null
        // bundle; other operations do nothing on error.
        switch (this.operation) {
            case 1: {
                ((BundleReceiver) this.payload).onBundle(null);
            }
            default: {
            }
        }
    }
}
