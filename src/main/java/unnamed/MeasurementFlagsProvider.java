package unnamed;

/** Holds the MeasurementFlags flag group of the measurement service. */
public final class MeasurementFlagsProvider extends FlagsHolder {
    public static final MeasurementFlagsProvider INSTANCE = new MeasurementFlagsProvider();

    private MeasurementFlagsProvider() {
        super(null);
    }
}
