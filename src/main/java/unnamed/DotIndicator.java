package unnamed;

import android.view.Window;

import java.util.LinkedHashMap;

/**
 * Three small holders that the bundled code built under one name, told apart by kind:
 * kind 0, the state of one endpoint type's list (the list iterator in state, the version of the
 * list handed out); kind 1, a builder that collects the phenotype package registrations by name;
 * kind 2, the bottom scrim of a bottom sheet's window: the window, the colour and the view
 * (created on first use) that covers the navigation bar inset.
 */
public final class DotIndicator {
    public final int kind;
    // kind 0
    public Object endpointType;
    public Object state;
    public RandomSource2 scheduler;
    public int version;
    // kind 1
    public final LinkedHashMap entries = new LinkedHashMap();
    // kind 2
    public Object window;
    public int color;
    public Object bottomView;

    public DotIndicator(EndpointType endpointType, StateHolder state, RandomSource2 scheduler, int version) {
        this.kind = 0;
        this.endpointType = endpointType;
        this.state = state;
        this.scheduler = scheduler;
        this.version = version;
    }

    public DotIndicator(int expectedSize) {
        this.kind = 1;
    }

    public DotIndicator(Window window, int color) {
        this.kind = 2;
        this.window = window;
        this.color = color;
    }

    /** Adds a package registration; a later one for the same name replaces it. */
    public final DotIndicator register(String name, PrivacyLevel value) {
        this.entries.put(name, value);
        return this;
    }
}
