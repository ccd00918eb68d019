/*
 * Single shared holder for one weight entry and its source photo.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

public final class WeightEntryHolder {
    public static final WeightEntryHolder INSTANCE = new WeightEntryHolder();
    public WeightEntry entry;
    public Photo source;
}
