package unnamed;

import com.bradevan.view.common.MeasureUnit;

/** The range of a height picker: min, max, step (in cm) and the value it starts at, in the unit shown. */
public final class MeasureConfig {
    public final float min;
    public final float max;
    public final float step;
    public final float initial;
    public final MeasureUnit unit;

    public MeasureConfig(float min, float max, float step, float initial, MeasureUnit unit) {
        this.min = min;
        this.max = max;
        this.step = step;
        this.initial = initial;
        this.unit = unit;
    }
}
