/*
 * Mutable record of a label, a description and an entry list, whose equality and hash use all
 * three fields and allow null in each.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SectionData {
    public String label;
    public String description;
    public List entries;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SectionData)) return false;
        SectionData other = (SectionData) obj;
        return Objects.equals(label, other.label)
                && Objects.equals(description, other.description)
                && Objects.equals(entries, other.entries);
    }

    @Override
    public final int hashCode() {
        // The fields are mutable, so changing one while the object is stored in a hash set or used
        // as a map key breaks lookup.
        return Objects.hash(label, description, entries);
    }
}
