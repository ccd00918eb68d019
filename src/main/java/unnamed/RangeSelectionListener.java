package unnamed;

/** Told the day chosen in the date picker of createDateRangePicker (through DispatchAdapter kind 27). */
public interface RangeSelectionListener {
    void onDatePicked(java.time.LocalDate date);
}
