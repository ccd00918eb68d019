package unnamed;

import com.bradevan.view.common.MeasureUnit;

/**
 * What a weight picker shows: the range from rangeStart to rangeEnd in the display unit, the step
 * of its smallest wheel and the current value. The same compiled class also carries the content
 * of a number-picker dialog (texts and range), created with its kind.
 */
public final class PickerConfig {
    public final float rangeStart;
    public final float rangeEnd;
    public final float step;
    public final float current;
    public final MeasureUnit unit;

    public final int kind;
    /** Dialog content: its texts (PickerTexts) and its range (IntPickerValue). */
    public Object texts;
    public Object range;

    public PickerConfig(float rangeStart, float rangeEnd, float step, float current, MeasureUnit unit) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.step = step;
        this.current = current;
        this.unit = unit;
        this.kind = -1;
    }

    public PickerConfig(int kind) {
        this.kind = kind;
        this.rangeStart = 0f;
        this.rangeEnd = 0f;
        this.step = 0f;
        this.current = 0f;
        this.unit = null;
    }

    public PickerConfig withCurrent(float value) {
        return new PickerConfig(rangeStart, rangeEnd, step, value, unit);
    }
}
