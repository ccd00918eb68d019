package com.google.firebase.analytics.connector.internal;

/**
 * STAND-IN for Firebase Analytics' connector registrar (firebase-analytics is not served by Maven
 * Central): there is no analytics connector, so the component it provides is absent (null).
 */
public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    /** The analytics connector of the component container: none here. */
    public static Object zza(Object container) {
        return null;
    }
}
