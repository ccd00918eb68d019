package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.custom.SelectorView;

public final class ScreenLayoutBinding implements ViewBinding {
    public final RectangleButton confirmButton;
    public final View divider;
    public final CircleButton closeButton;
    public final LinearLayout optionsRow;
    public final SelectorView selectorView;
    public final TextView titleView;
    public final RelativeLayout rootLayout;
    public final ChartViewBinding contentBinding;
    public final LinearLayout buttonRow;
    public final RelativeLayout contentLayout;
    public final View spacer;
    public final PickerItemBinding toolbarBinding;

    public ScreenLayoutBinding(RelativeLayout rootLayout, RectangleButton confirmButton, View divider, View spacer,
                               CircleButton closeButton, ChartViewBinding contentBinding, LinearLayout buttonRow, RelativeLayout contentLayout,
                               PickerItemBinding toolbarBinding, LinearLayout optionsRow, SelectorView selectorView, TextView titleView) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.spacer = spacer;
        this.closeButton = closeButton;
        this.contentBinding = contentBinding;
        this.buttonRow = buttonRow;
        this.contentLayout = contentLayout;
        this.toolbarBinding = toolbarBinding;
        this.optionsRow = optionsRow;
        this.selectorView = selectorView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
