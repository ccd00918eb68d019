package unnamed;

import android.content.Context;

import com.bradevan.R;

/**
 * What the progress chart's mode selector offers: the weight chart or the chart of the chosen
 * measurement. NONE hides the selector (nothing to choose between).
 */
public enum SelectorMode implements Selectable {
    NONE(0),
    WEIGHT(R.string.weight),
    MEASUREMENT(R.string.measurements);

    public final int labelRes;

    SelectorMode(int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public String getName(Context context) {
        return labelRes == 0 ? "" : context.getString(labelRes);
    }
}
