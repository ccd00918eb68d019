package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

/** The rows of the BMI tab: one text line per weight entry's BMI, newest last. */
public final class BmiRowsController extends BaseChartPresenter {
    public LinearLayout container;

    public BmiRowsController(int type, boolean flag) {
        super(type, flag);
    }

    public final void bindRows(LinearLayout container) {
        this.container = container;
        this.view = container;
    }

    public final void showValues(List bmis) {
        setData(bmis);
        container.removeAllViews();
        for (final Object bmi : bmis) {
            if (bmi == null) {
                continue;
            }
            final TextView row = new TextView(container.getContext());
            row.setText(String.format(Locale.getDefault(), "%.1f", (Float) bmi));
            container.addView(row);
        }
        container.setVisibility(bmis.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
