package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;

/**
 * Holds the views of the weight detail layout; every field is final and set once by the
 * constructor.
 */
public final class WeightDetailBinding implements ViewBinding {
    public final RectangleButton backButton;
    public final PlusButtonBinding bmiRow;
    public final CircleButton changeButton;
    public final ChartViewBinding chartView;
    public final RelativeLayout contentPanel;
    public final LinearLayout headerPanel;
    public final LinearLayout leftPanel;
    public final NumberPickerBinding progressView;
    public final LinearLayout rightPanel;
    public final PlusButtonBinding root;
    public final DateRowBinding rootRow;
    public final RelativeLayout rootView;
    public final View separatorView;
    public final TextView unitLabel;
    public final ImageView userImage;
    public final TextView valueLabel;

    public WeightDetailBinding(RelativeLayout rootView, RectangleButton backButton, PlusButtonBinding bmiRow, DateRowBinding dateRow, PlusButtonBinding notesRow, ImageView userImage, CircleButton changeButton, ChartViewBinding chartView, LinearLayout leftPanel, LinearLayout rightPanel, NumberPickerBinding progressView, LinearLayout headerPanel, RelativeLayout contentPanel, View separatorView, TextView unitLabel, TextView valueLabel) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bmiRow = bmiRow;
        // The dateRow argument is stored in rootRow and notesRow in root, so the field names do
        // not match the parameter names.
        this.rootRow = dateRow;
        this.root = notesRow;
        this.userImage = userImage;
        this.changeButton = changeButton;
        this.chartView = chartView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.progressView = progressView;
        this.headerPanel = headerPanel;
        this.contentPanel = contentPanel;
        this.separatorView = separatorView;
        this.unitLabel = unitLabel;
        this.valueLabel = valueLabel;
    }

    /**
     * Returns rootView, the RelativeLayout passed first to the constructor, not the
     * PlusButtonBinding field named root.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
