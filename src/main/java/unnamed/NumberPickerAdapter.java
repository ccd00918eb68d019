package unnamed;

import android.view.View;

import com.bradevan.view.common.MeasureUnit;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.Locale;

/**
 * Binds the wheels of the picker sheet to the value to pick: a height (MeasureConfig, in cm) as
 * feet and inches or as whole centimetres, or a weight (WeightPickerValue, in kg) in its unit.
 * getValue() is the picked height (cm) or weight (kg).
 */
public final class NumberPickerAdapter {
    public final NumberPickerCallback callback;
    public final Object initialValue;
    public NumberPickerBinding binding;
    /** The height to pick, or null for a weight. */
    public MeasureConfig height;
    /** The weight (kg) picked last. */
    public Float value;
    /** The range of a count to pick, or null. */
    public PickerRange count;

    public NumberPickerAdapter(NumberPickerCallback callback, Object initialValue) {
        this.callback = callback;
        this.initialValue = initialValue;
    }

    public void bind(NumberPickerBinding binding) {
        this.binding = binding;
        binding.picker.setWrapSelectorWheel(false);
    }

    public void setValue(Object settings) {
        if (settings instanceof MeasureConfig) {
            showHeight((MeasureConfig) settings);
        } else if (settings instanceof PickerRange) {
            showCount((PickerRange) settings);
        } else {
            showWeight((WeightPickerValue) settings);
        }
    }

    private void showHeight(MeasureConfig config) {
        height = config;
        binding.stonesPicker.setVisibility(View.GONE);
        final int first = Math.round(config.min / config.step);
        final int last = Math.round(config.max / config.step);
        final int current = Math.round(Math.max(config.min, Math.min(config.max, config.initial)) / config.step);
        if (MeasureUnit.FEET_AND_INCH.equals(config.unit)) {
            // Steps are inches: the first wheel the feet, the second the inches of that foot.
            binding.fractionPicker.setVisibility(View.VISIBLE);
            setUp(binding.poundsPicker, first / 12, last / 12, current / 12, "%d'");
            setUp(binding.fractionPicker, 0, 11, current % 12, "%d\"");
        } else {
            binding.fractionPicker.setVisibility(View.GONE);
            setUp(binding.poundsPicker, first, last, current, "%d");
        }
    }

    /** A whole number (a count) on the first wheel alone. */
    private void showCount(PickerRange range) {
        count = range;
        binding.stonesPicker.setVisibility(View.GONE);
        binding.fractionPicker.setVisibility(View.GONE);
        setUp(binding.poundsPicker, range.min, range.max, range.value, "%d");
    }

    /** The height (cm) shown on the wheels, the count picked (Integer), or the weight (kg) picked last. */
    public Object getValue() {
        if (count != null) {
            return binding.poundsPicker.getValue();
        }
        final MeasureConfig config = height;
        if (config == null) {
            return value;
        }
        final int first = Math.round(config.min / config.step);
        final int last = Math.round(config.max / config.step);
        final int steps = MeasureUnit.FEET_AND_INCH.equals(config.unit)
                ? binding.poundsPicker.getValue() * 12 + binding.fractionPicker.getValue()
                : binding.poundsPicker.getValue();
        return Math.max(first, Math.min(last, steps)) * config.step;
    }

    private void showWeight(WeightPickerValue weight) {
        final MeasureUnit unit = weight.unit;
        height = null;
        value = weight.value;
        final PickerController controller = new PickerController(
                (NumberConsumer) picked -> value = unit.toDatabaseValue(picked.floatValue()), null);
        controller.attach(binding);
        controller.setConfig(Objects2.createPickerConfig(unit,
                weight.min == null ? null : unit.toDisplayValue(weight.min),
                weight.max == null ? null : unit.toDisplayValue(weight.max),
                unit.toDisplayValue(weight.value)));
    }

    private static void setUp(NumberPicker picker, int min, int max, int current, String format) {
        picker.setOnValueChangedListener(null);
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setFormatter(number -> String.format(Locale.getDefault(), format, number));
        picker.setValue(Math.max(min, Math.min(max, current)));
        picker.setWrapSelectorWheel(false);
    }
}
