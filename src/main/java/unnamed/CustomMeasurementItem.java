package unnamed;

/** The "add custom measurement" row at the end of the measurements list. */
public final class CustomMeasurementItem {
    public static final CustomMeasurementItem INSTANCE = new CustomMeasurementItem();

    private CustomMeasurementItem() {
    }
}
