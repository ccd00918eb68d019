/*
 * View binding for the weight-plan onboarding layout. It holds the root InsetAwareRelativeLayout,
 * the buttons and text view, and two nested bindings, all passed to the constructor. getRoot
 * returns the root so the host can attach it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.InsetAwareRelativeLayout;

public final class WeightPlanOnboardingBinding implements ViewBinding {
    public final InsetAwareRelativeLayout rootView;

    public final RectangleButton rectangleButton;
    public final CircleButton circleButton;
    public final CheckpointProgressBinding chart;

    public final NumberPickerBinding legend;

    public final TextView commitText;

    /**
     * Only stores the references it is given and checks none of them, so each field is exactly
     * what the caller passed.
     */
    public WeightPlanOnboardingBinding(InsetAwareRelativeLayout rootView,
                                       RectangleButton rectangleButton,
                                       CircleButton circleButton,
                                       CheckpointProgressBinding chart, NumberPickerBinding legend,
                                       TextView commitText) {
        this.rootView = rootView;
        this.rectangleButton = rectangleButton;
        this.circleButton = circleButton;
        this.chart = chart;
        this.legend = legend;
        this.commitText = commitText;
    }

    /**
     * Returns the root stored at construction and does not look anything up.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
