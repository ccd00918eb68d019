/*
 * Process-wide singleton holding one mutable WeightEntry, null until something assigns it.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

public final class CurrentWeightEntryHolder {
    public static final CurrentWeightEntryHolder INSTANCE = new CurrentWeightEntryHolder();
    public WeightEntry entry;
}
