/*
 * Holds the views of the eighth onboarding screen's content, all final and set once; getRoot
 * returns the enclosing LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of fragment_weight_plan_onboarding_screen_8_content: the checkpoint slider, the count of
 * checkpoints and their size, the slider's ends and the "recommended" mark.
 */
public final class FragmentWeightPlanOnboardingScreen8ContentBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * A nested binding whose own views are reached through this object, not through this class.
     */
    public final SliderBinding layoutSlider;
    public final TextView textCheckpointSize;
    public final TextView textCheckpoints;
    public final TextView textCheckpointsFrom;
    public final TextView textCheckpointsTo;
    public final TextView textRecommended;

    /**
     * Stores each argument unchanged, with no null checks, so a missing view shows up only when
     * its field is first read.
     */
    public FragmentWeightPlanOnboardingScreen8ContentBinding(LinearLayout root, SliderBinding layoutSlider,
            TextView textCheckpointSize, TextView textCheckpoints, TextView textCheckpointsFrom,
            TextView textCheckpointsTo, TextView textRecommended) {
        this.root = root;
        this.layoutSlider = layoutSlider;
        this.textCheckpointSize = textCheckpointSize;
        this.textCheckpoints = textCheckpoints;
        this.textCheckpointsFrom = textCheckpointsFrom;
        this.textCheckpointsTo = textCheckpointsTo;
        this.textRecommended = textRecommended;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
