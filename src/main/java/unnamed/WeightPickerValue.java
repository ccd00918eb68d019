package unnamed;

import com.bradevan.view.common.MeasureUnit;

/**
 * A weight to pick: the value (kg), the unit it is shown in, the allowed range and the
 * recommended part of it (null when there is none).
 */
public final class WeightPickerValue {
    public final MeasureUnit unit;
    public final Float min;
    public final Float max;
    public final float value;
    public final Pair2 recommended;

    public WeightPickerValue(MeasureUnit unit, Float min, Float max, float value, Pair2 recommended) {
        this.unit = unit;
        this.min = min;
        this.max = max;
        this.value = value;
        this.recommended = recommended;
    }

    /** Without a recommended range. */
    public WeightPickerValue(MeasureUnit unit, Float min, Float max, float value) {
        this(unit, min, max, value, null);
    }

    public final Pair2 getRange() {
        return new Pair2(min, max);
    }

    public final Pair2 getRecommendedRange() {
        return recommended;
    }
}
