package unnamed;

import com.bradevan.data.entities.MeasurementType;

import java.util.HashMap;
import java.util.Locale;

/**
 * A measurement row of the entry editor: the measurement it shows, the locale and decimal
 * separator of its value input, the number formats per decimal places, the text watcher of the
 * input, the handler of its actions and the text the input holds.
 */
public final class MeasurementPresenter extends BaseChartPresenter {
    public Locale locale;
    public char decimalSeparator;
    public HashMap formatCache;
    public MeasurementTextWatcher textWatcher;
    public Object handler;
    public Object dataProvider;
    public Object dateSource;
    public MeasurementItem measurement;
    public String textInput;

    public MeasurementPresenter(int type, boolean flag) {
        super(type, flag);
    }

    public void bindItem(MeasurementItem item) {
        this.measurement = item;
        setItem(item);
    }

    public void setTextInput(String text) {
        this.textInput = text;
    }

    /**
     * The user typed text into the row's input: its value (either separator, in the type's display
     * unit; empty text is no value) becomes the row's measurement on the measurements screen.
     */
    public void reportValue(String text) {
        if (measurement == null) {
            return;
        }
        final MeasurementType type = measurement.entry.getType();
        Float value = null;
        final String number = text == null ? "" : text.trim().replace(',', '.');
        if (!number.isEmpty() && !number.equals(".") && !number.equals("-")) {
            try {
                value = type.toDatabaseValue(Float.parseFloat(number));
            } catch (NumberFormatException e) {
                return;
            }
        }
        final var adapter = (MeasurementsAdapter) ((CallbackHost) ((MultiActionHandler) handler).target).target;
        adapter.activity.onValueEntered(type, value);
    }
}
