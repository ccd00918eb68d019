package unnamed;


/** Settings of the measurement service: whether the deferred deep link was fetched. */
public final class MeasurementSettings {
}
