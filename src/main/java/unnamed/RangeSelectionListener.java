package unnamed;

/** Told the first and the last day chosen in a date range picker. */
public interface RangeSelectionListener {
    void onRangeSelected(java.time.LocalDate start, java.time.LocalDate end);
}
