/*
 * Holds the BMI card's views for the caller to fill; getRoot returns the card root, and weight and
 * height each have a layout plus the TextView showing its value.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;


/** Views of the BMI card: the weight and the height with their values. */
public final class WeightCardBinding2 implements ViewBinding {
    public final View root;
    /**
     * Containers of the value TextViews, so a whole row can be shown or hidden.
     */
    public final View weightLayout;
    public final TextView weightValueText;
    public final View heightLayout;
    public final TextView heightValueText;

    public WeightCardBinding2(View root, View weightLayout, TextView weightValueText, View heightLayout, TextView heightValueText) {
        this.root = root;
        this.weightLayout = weightLayout;
        this.weightValueText = weightValueText;
        this.heightLayout = heightLayout;
        this.heightValueText = heightValueText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
