/*
 * Holds the two TextViews of the first onboarding screen's content, each set once; getRoot returns
 * the LinearLayout that holds them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of fragment_weight_plan_onboarding_screen_1_content: two lines of text. */
public final class FragmentWeightPlanOnboardingScreen1ContentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView text1;
    public final TextView text2;

    public FragmentWeightPlanOnboardingScreen1ContentBinding(LinearLayout root, TextView text1, TextView text2) {
        this.root = root;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
