package unnamed;

/**
 * Receives the progress screen's measurement type (or null when none is stored) and hands it to
 * the consumer together with the chosen weight number type.
 */
public final class MeasurementTypeListener implements ResultCallback2 {
    public final MeasurementLoader3 owner;
    public final Consumer2 consumer;

    public MeasurementTypeListener(MeasurementLoader3 owner, Consumer2 consumer) {
        this.owner = owner;
        this.consumer = consumer;
    }

    @Override
    public void onResult(Object type) {
        consumer.accept(type, owner.getWeightNumberType());
    }
}
