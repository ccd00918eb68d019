/*
 * View binding for a screen whose root is a RelativeLayout holding a RectangleButton, a HeaderView
 * and a nested InputCardBinding; getRoot returns that RelativeLayout, so the whole layout can be
 * attached through a single view.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;

public final class LayoutViews implements ViewBinding {
    public final RelativeLayout layout;
    public final RectangleButton button;
    public final HeaderView header;
    public final InputCardBinding helper;

    public LayoutViews(RelativeLayout relativeLayout, RectangleButton rectangleButton, HeaderView headerView, InputCardBinding gainedAverageListPurchasesBinding) {
        this.layout = relativeLayout;
        this.button = rectangleButton;
        this.header = headerView;
        this.helper = gainedAverageListPurchasesBinding;
    }

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return this.layout;
    }
}
