package unnamed;

import com.bradevan.view.common.MeasureUnit;

import java.io.Serializable;

/**
 * What the ideal weight picker starts from: where it was opened from, the allowed range and the
 * weight picked so far (kg; 0 or less for none), and the unit it is shown in. EMPTY means no data.
 */
public final class IdealWeightData implements Serializable {
    public static final IdealWeightData EMPTY = new IdealWeightData(null, 0f, 0f, 0f, MeasureUnit.KILOGRAM);

    public final String source;
    public final float minimum;
    public final float maximum;
    public final float selectedWeight;
    public final MeasureUnit unit;

    public IdealWeightData(String source, float minimum, float maximum, float selectedWeight, MeasureUnit unit) {
        this.source = source;
        this.minimum = minimum;
        this.maximum = maximum;
        this.selectedWeight = selectedWeight;
        this.unit = unit;
    }

    /** A unit is known and a given range is not reversed. */
    public boolean isValid() {
        return unit != null && (minimum <= 0f || maximum <= 0f || minimum <= maximum);
    }
}
