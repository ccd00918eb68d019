package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the value, label and unit views of a summary row. getRoot returns the outer LinearLayout.
 */
public final class SummaryRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView value;

    public final TextView valueLabel;

    public final TextView valueUnit;

    public SummaryRowBinding(LinearLayout rootView, TextView value,
                             TextView valueLabel, TextView valueUnit) {
        this.rootView = rootView;
        this.value = value;
        this.valueLabel = valueLabel;
        this.valueUnit = valueUnit;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
