package unnamed;

/** Holds the MeasurementFlagFactory flag group of the measurement service. */
public final class MeasurementFlagsHolder extends FlagsHolder {
    public static final MeasurementFlagsHolder INSTANCE = new MeasurementFlagsHolder();

    private MeasurementFlagsHolder() {
        super(null);
    }
}
