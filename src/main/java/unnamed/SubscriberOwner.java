package unnamed;

import java.time.LocalDate;

/**
 * A debug request to fill the app with demo data: the recorded sample weights, one a day from
 * startDate, each day with random measurements of the stored types. MeasurementTypeSubscriber
 * loads the types, DemoDataLoader and GroupedListTask store the entries, and DependencyInitializer
 * sets up the achievements and then runs initializer.
 */
public final class SubscriberOwner {
    public final LocalDate startDate;
    public final ActionRunnable initializer;

    public SubscriberOwner(LocalDate startDate, ActionRunnable initializer) {
        this.startDate = startDate;
        this.initializer = initializer;
    }
}
