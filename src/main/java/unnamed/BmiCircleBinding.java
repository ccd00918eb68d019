/*
 * Holds the views of the BMI circle card: a root, the circle layout, a label and value text, an
 * empty view, an info button and a RangeProgressView scale. The constructor only stores what it is
 * given, and getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.*;

import com.bradevan.view.custom.RangeProgressView;

/** Views of the BMI circle card. */
public final class BmiCircleBinding implements ViewBinding {
    public final View root;
    public final View circleLayout;
    public final TextView textLabel;
    public final TextView textValue;
    public final View emptyView;
    public final View infoButton;
    public final RangeProgressView scaleView;

    public BmiCircleBinding(View root, View circleLayout, TextView textLabel, TextView textValue, View emptyView, View infoButton, RangeProgressView scaleView) {
        this.root = root;
        this.circleLayout = circleLayout;
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.emptyView = emptyView;
        this.infoButton = infoButton;
        this.scaleView = scaleView;
    }

    @Override
    public View getRoot() {
        // The other six views are separate references stored next to the root.
        return root;
    }
}
