/*
 * Stand-in for Google Analytics' AppMeasurementSdk (Firebase analytics), which cannot run here.
 * It keeps the event listeners registered with a(); no analytics events are ever produced.
 */
package com.google.android.gms.measurement.api;

import java.util.ArrayList;
import java.util.List;

public final class AppMeasurementSdk {
    private final List<Object> listeners = new ArrayList<>();

    /** Registers a listener of measurement events. */
    public void a(Object listener) {
        listeners.add(listener);
    }
}
