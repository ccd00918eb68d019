/*
 * Callbacks that report a date change, a dismissal, and a click, save, removal or tag-map change
 * on a WeightEntry.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.LocalDate;
import java.util.Map;

public interface WeightEntryListener {
    void onDateChanged(LocalDate date);
    void onDismiss();
    void onEntryChangedWithTags(WeightEntry entry, Map tags);
    void onEntryClicked(WeightEntry entry);
    void onEntryRemoved(WeightEntry entry);
    void onEntrySaved(WeightEntry entry);
}
