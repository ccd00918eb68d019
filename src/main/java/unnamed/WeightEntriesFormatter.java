/*
 * Renders a list of weight entries as text, one line per entry. Each line is the entry date
 * formatted with the stored formatter, a comma and a fixed label.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

import java.time.format.DateTimeFormatter;
import java.util.List;

public final class WeightEntriesFormatter {
    public List entries;
    public DateTimeFormatter formatter;

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // entries and formatter must both be set before toString is called; an empty list yields
        // an empty string.
        for (WeightEntry weightEntry : (List<WeightEntry>) this.entries) {
            sb.append(weightEntry.getDate().format(this.formatter));
            sb.append(", ");
            sb.append("weight_entry");
            sb.append('\n');
        }
        return sb.toString();
    }
}
