package unnamed;

/** Opens the full-screen chart of one measurement type for a period. */
public interface ChartOpenListener {
    void openChart(Object period, Object measurementType);
}
