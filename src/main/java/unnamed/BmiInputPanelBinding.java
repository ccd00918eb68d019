/*
 * Holds the height and weight input rows of the BMI calculator, each as its own InputRowBinding,
 * under a LinearLayout root that getRoot hands out.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** The weight and height rows of the BMI calculator. */
public final class BmiInputPanelBinding implements ViewBinding {
    public final LinearLayout root;
    public final InputRowBinding layoutHeight;
    public final InputRowBinding layoutWeight;

    public BmiInputPanelBinding(LinearLayout root, InputRowBinding layoutHeight, InputRowBinding layoutWeight) {
        this.root = root;
        this.layoutHeight = layoutHeight;
        this.layoutWeight = layoutWeight;
    }

    @Override
    public View getRoot() {
        // The LinearLayout is returned as a plain View to match the ViewBinding interface.
        return root;
    }
}
