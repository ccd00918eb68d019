package unnamed;

/** Flags of the measurement service, made by slot from their factory. */
public final class MeasurementFlagFactory {
    public static final FlagFactory factory = new FlagFactory(null);

    private MeasurementFlagFactory() {
    }
}
