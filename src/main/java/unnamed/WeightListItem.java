/*
 * Mutable row data for a weight list, with value equality over all eight fields. equals and
 * hashCode dereference entry, unit, chartPoints and notes, so those must be non-null, while
 * targetWeight may be null.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.MeasureUnit;

import java.util.List;

public final class WeightListItem {
    public WeightEntry entry;
    public float weight;
    public boolean synced;
    public Float targetWeight;
    public MeasureUnit unit;
    public boolean selected;

    public List chartPoints;

    public List notes;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o instanceof final WeightListItem that) {
            // weight goes through Float.compare, so NaN equals NaN but 0.0 and -0.0 differ. unit
            // is compared by identity and targetWeight in a null-aware way.
            return (Float.compare(that.weight, this.weight) == 0) && (this.synced == that.synced) && (this.selected == that.selected) && this.entry.equals(that.entry) && ((this.targetWeight != null) ? this.targetWeight.equals(that.targetWeight) : (that.targetWeight == null)) && (this.unit == that.unit) && this.chartPoints.equals(that.chartPoints) && this.notes.equals(that.notes);
        } else {
            return false;

        }
    }

    @Override
    public final int hashCode() {
        // 31-multiplier hash in equals order. A weight of 0.0 or -0.0 contributes 0 and a null
        // targetWeight contributes 0, so equal items still hash alike.
        final int result = (((((((((((this.entry.hashCode() * 31) + ((this.weight != 0.0F) ? Float.floatToIntBits(this.weight) : 0)) * 31) + (this.synced ? 1 : 0)) * 31 + ((this.targetWeight != null) ? this.targetWeight.hashCode() : 0)) * 31) + this.unit.hashCode()) * 31) + (this.selected ? 1 : 0)) * 31) + this.chartPoints.hashCode()) * 31 + this.notes.hashCode();
        return result;
    }

}
