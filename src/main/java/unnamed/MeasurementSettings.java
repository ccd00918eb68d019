package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Settings of the measurement service: whether the deferred deep link was fetched. */
public final class MeasurementSettings {
    public final AtomicBoolean deepLinkFetched = new AtomicBoolean(false);
}
