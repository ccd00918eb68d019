package unnamed;

import com.bradevan.view.common.MeasureUnit;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Drives the wheels of a NumberPickerBinding. As a weight picker it shows the configured range in
 * the display unit: stones, pounds and tenths for stones (the value is then in pounds), a whole
 * part and tenths otherwise; each change is reported to the listener. As a plain number picker
 * (checkpoints, dialog items) it shows whole numbers on the main wheel.
 */
public final class PickerController {

    /** Passes picked values on to the caller's NumberConsumer. */
    public static final class Listener {
        public final NumberConsumer consumer;

        public Listener(NumberConsumer consumer) {
            this.consumer = consumer;
        }

        public void onValueChanged(Number value) {
            if (consumer != null) {
                consumer.accept(value);
            }
        }
    }

    /** Labels of a plain number picker's values, or null. */
    public final Object labels;
    public final Listener listener;

    /** The weight wheels (NumberPickerBinding). */
    public Object binding;
    /** The wheels of a plain number picker (NumberPickerBinding). */
    public Object pickerBinding;
    public PickerConfig config;
    /** A dialog's picked item (PickerHolder) and selection (PickerItem, HeightValue). */
    public Object holder;
    public Object selection;
    public Object selected;

    /**
     * first is the listener of a weight picker (its second argument is null or its number of
     * visible items) or the labels of a plain number picker whose listener is second.
     */
    public PickerController(Object first, Object second) {
        if ((second == null || second instanceof Integer) && first instanceof NumberConsumer) {
            this.labels = null;
            this.listener = new Listener((NumberConsumer) first);
        } else {
            this.labels = first;
            this.listener = new Listener(second instanceof NumberConsumer ? (NumberConsumer) second : null);
        }
    }

    public void attach(NumberPickerBinding wheels) {
        this.binding = wheels;
        this.pickerBinding = wheels;
        apply();
    }

    public void attachTo(NumberPickerBinding wheels) {
        attach(wheels);
    }

    public void setConfig(PickerConfig config) {
        this.config = config;
        apply();
    }

    /** A height picker's unit changed: its range, step and value come from the measure config. */
    public void updateConfig(MeasureConfig measureConfig) {
        setConfig(new PickerConfig(measureConfig.min, measureConfig.max, measureConfig.step, measureConfig.initial, measureConfig.unit));
    }

    /** Shows the value: a weight in the display unit, or a whole number on a plain picker. */
    public void setValue(Number value) {
        if (value == null) {
            return;
        }
        if (binding == null && pickerBinding != null) {
            showValue(value);
            return;
        }
        final PickerConfig current = config != null ? config : defaultConfig();
        this.config = current.withCurrent(value.floatValue());
        apply();
    }

    /** Shows a whole number on the main wheel of a plain number picker. */
    public void showValue(Number value) {
        final NumberPickerBinding wheels = (NumberPickerBinding) (pickerBinding != null ? pickerBinding : binding);
        if (wheels == null || value == null) {
            return;
        }
        final NumberPicker picker = wheels.pickerView;
        final int number = Math.max(picker.getMinValue(), Math.min(picker.getMaxValue(), value.intValue()));
        picker.setValue(number);
    }

    /** A new weight was picked: it becomes the current value and the listener hears it. */
    public void updateValue(float value) {
        final PickerConfig current = config != null ? config : defaultConfig();
        this.config = current.withCurrent(value);
        listener.onValueChanged(value);
    }

    private PickerConfig defaultConfig() {
        final MeasureUnit unit = MeasureUnit.fromValue(AppPreferences.get(AppPreferences.preferredWeightMeasureUnit));
        return Objects2.createPickerConfig(unit != null ? unit : MeasureUnit.KILOGRAM, null, null, null);
    }

    private void apply() {
        final NumberPickerBinding wheels = (NumberPickerBinding) binding;
        final PickerConfig config = this.config;
        if (wheels == null || config == null) {
            return;
        }
        final float value = Math.round(Math.max(config.rangeStart, Math.min(config.rangeEnd, config.current)) * 10f) / 10f;
        final ArrayList<Float> tenths = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            tenths.add(i / 10f);
        }
        final int tenth = Math.round((value - (float) Math.floor(value)) * 10f) % 10;
        if (MeasureUnit.STONES.equals(config.unit)) {
            final ArrayList<Float> stones = new ArrayList<>();
            for (int s = (int) Math.floor(config.rangeStart / 14f); s <= (int) Math.floor(config.rangeEnd / 14f); s++) {
                stones.add((float) s);
            }
            final ArrayList<Float> pounds = new ArrayList<>();
            for (int p = 0; p < 14; p++) {
                pounds.add((float) p);
            }
            final int wholePounds = (int) Math.floor(value);
            wheels.stonesPicker.setVisibility(android.view.View.VISIBLE);
            setUp(wheels.stonesPicker, stones, stones.indexOf((float) (wholePounds / 14)),
                    new OffsetResultListener(this, pounds, tenths, 0));
            setUp(wheels.poundsPicker, pounds, wholePounds % 14,
                    new OffsetResultListener(this, stones, tenths, 1));
            setUp(wheels.fractionPicker, tenths, tenth,
                    new OffsetResultListener(this, stones, pounds, 2));
        } else {
            final ArrayList<Float> whole = new ArrayList<>();
            for (int w = (int) Math.floor(config.rangeStart); w <= (int) Math.floor(config.rangeEnd); w++) {
                whole.add((float) w);
            }
            wheels.stonesPicker.setVisibility(android.view.View.GONE);
            setUp(wheels.poundsPicker, whole, Math.max(0, whole.indexOf((float) Math.floor(value))),
                    picked -> updateValue((Float) picked + tenths.get(wheels.fractionPicker.getValue())));
            setUp(wheels.fractionPicker, tenths, tenth,
                    picked -> updateValue(whole.get(wheels.poundsPicker.getValue()) + (Float) picked));
        }
    }

    /** The wheel shows values (tenths as ".0" to ".9"), starts at index and reports picks. */
    private static void setUp(NumberPicker picker, ArrayList<Float> values, int index, ResultCallback2 onPicked) {
        final boolean tenths = values.size() == 10 && values.get(9) < 1f;
        final String[] labels = new String[values.size()];
        for (int i = 0; i < labels.length; i++) {
            final float v = values.get(i);
            labels[i] = tenths ? String.format(Locale.getDefault(), ".%d", Math.round(v * 10))
                    : String.valueOf((int) v);
        }
        picker.setOnValueChangedListener(null);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, labels.length - 1));
        picker.setDisplayedValues(labels);
        picker.setWrapSelectorWheel(false);
        picker.setValue(Math.max(0, Math.min(labels.length - 1, index)));
        picker.setOnValueChangedListener((p, oldIndex, newIndex) -> onPicked.onResult(values.get(newIndex)));
    }
}
