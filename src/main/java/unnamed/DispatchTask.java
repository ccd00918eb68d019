/*
 * Deferred task that performs one of three tracking actions when run, chosen by type: type 0
 * updates a screen tracker's current screen, type 1 logs an event, and any other type (the Bundle
 * constructor sets 2) strips screen keys from a bundle and logs a screen view. Both constructors
 * store their inputs in the generic first, second, third and target fields, and run casts them
 * back according to type, so callers must pass objects matching that type.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class DispatchTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object target;
    public final long timestamp;

    public DispatchTask(Object target, String first, String second, Object third, long timestamp, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.timestamp = timestamp;
        this.target = target;
    }

    public DispatchTask(ScreenViewLogger logger, Bundle bundle, ScreenName screen, ScreenName previousScreen, long timestamp) {
        this.type = 2;
        this.first = bundle;
        this.second = screen;
        this.third = previousScreen;
        this.timestamp = timestamp;
        // A null logger fails here at construction with NullPointerException rather than later
        // inside run.
        Objects.requireNonNull(logger);
        this.target = logger;
    }

    @Override
    public final void run() {
        int kind = this.type;
        Object third = this.third;
        Object second = this.second;
        Object target = this.target;
        Object first = this.first;
        switch (kind) {
            case 0:
                String name = (String) second;
                ScreenTracker tracker = ((TrackerHolder) target).tracker;
                String label = (String) first;
                // A null label means no screen details: the name is taken and the screen cleared
                // only when no name was set yet or the name is unchanged; otherwise the tracker
                // keeps its state.
                if (label == null) {
                    tracker.worker().flush();
                    String currentName = tracker.currentScreenName;
                    if (currentName == null || currentName.equals(name)) {
                        tracker.currentScreenName = name;
                        tracker.currentScreen = null;
                        return;
                    }
                    return;
                }
                // With a label, a ScreenName built from the timestamp, third value and label
                // becomes current, and the name is replaced whatever the previous one was.
                ScreenName rb = new ScreenName(this.timestamp, (String) third, label);
                tracker.worker().flush();
                String previousName = tracker.currentScreenName;
                if (previousName != null) {
                    previousName.equals(name);
                }
                tracker.currentScreenName = name;
                tracker.currentScreen = rb;
                return;
            case 1:
                EventLogger eventLogger = (EventLogger) target;
                eventLogger.logEvent(this.timestamp, this.third, (String) first, (String) second);
                return;
            default:
                Bundle bundle = (Bundle) first;
                // The keys are removed from the caller's bundle object itself before it is turned
                // into screen_view parameters.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                ScreenViewLogger logger = (ScreenViewLogger) target;
                EventParamsUtil params = ((ScreenTrackerImpl) logger.owner).eventParams;
                ScreenTrackerImpl.checkInitialized(params);
                Bundle screenViewParams = params.buildParams("screen_view", bundle, null, false);
                logger.logScreenView((ScreenName) second, (ScreenName) third, this.timestamp, true, screenViewParams);
                return;
        }
    }
}
