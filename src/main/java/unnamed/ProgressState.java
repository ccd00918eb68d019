package unnamed;

import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.entities.WeightNumberType;

import java.time.LocalDate;

/**
 * The goal progress ring of the weight tab: how far the way from start to goal weight has gone
 * (fraction, 1 = reached), the ring's colours, the weight shown in the ring (value in unit, the
 * kind of number it is, and for the seven-day number whether it is the low or the high) and the
 * day it was last updated. EMPTY has no weight: the ring is drawn without details.
 */
public final class ProgressState {
    public static final ProgressState EMPTY = new ProgressState(0.0F, 0, 0, null, null, 0.0F, false, null);

    public final float fraction;
    public final int fillColor;
    public final int trackColor;
    public final WeightNumberType numberType;
    public final MeasureUnit unit;
    public final float value;
    public final boolean isLow;
    public final LocalDate updatedAt;

    public ProgressState(float fraction, int fillColor, int trackColor, WeightNumberType numberType, MeasureUnit unit,
            float value, boolean isLow, LocalDate updatedAt) {
        this.fraction = fraction;
        this.fillColor = fillColor;
        this.trackColor = trackColor;
        this.numberType = numberType;
        this.unit = unit;
        this.value = value;
        this.isLow = isLow;
        this.updatedAt = updatedAt;
    }
}
