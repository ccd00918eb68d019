package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.util.Map;

/** What the weight entry actions dialog shows: the entry, its values, and how its day looks. */
public final class EntryDialogState {
    public WeightEntry entry;
    /** The values of the entry (weight and measurements) by kind. */
    public Map values;
    /** Whether the entry's date differs from the day the chart bar shows. */
    public boolean dateChanged;
    public boolean hasMultipleEntries;
}
