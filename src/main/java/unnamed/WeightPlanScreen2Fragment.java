/*
 * The second onboarding content screen of the weight plan. createBinding inflates the layout and
 * requires two TextViews. onViewCreated then fills both with either the weight-loss or the
 * weight-gain texts, depending on the navigator's WeightPlanViewModel. getScreenName returns a
 * fixed name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

public class WeightPlanScreen2Fragment extends InjectedFragment<WeightPlanScreen2Binding> {

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, the container only supplies layout parameters, and the fragment
        // host attaches the view.
        View root = inflater.inflate(R.layout.fragment_weight_plan_onboarding_screen_2_content, container, false);

        TextView text1 = (TextView) ViewLookup.findView(root, R.id.text_1);
        if (text1 == null) {
            // When a required view is missing, the error names its resource ID. The null return is
            // reached only if throwNullPointer returns.
            MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.text_1)));
            return null;
        } else {
            TextView text2 = (TextView) ViewLookup.findView(root, R.id.text_2);
            if (text2 == null) {
                MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.text_2)));
                return null;
            } else {
                // The layout's root must be a LinearLayout, or this cast throws
                // ClassCastException.
                return new WeightPlanScreen2Binding((LinearLayout) root, text1, text2);
            }
        }
    }

    @Override
    public final String getScreenName() {
        return "WeightPlanContentFragmentScreen2";
    }

    @Override
    public final void onViewCreated(View view) {
        // The navigator must be a WeightPlanViewModel, or this cast throws.
        WeightPlanViewModel planModel = (WeightPlanViewModel) this.navigator;
        // Both branches set both views: text1 gets the patience message and text2 the
        // healthy-lifestyle message for the chosen goal.
        if (planModel.isLoseWeight()) {
            ((WeightPlanScreen2Binding) binding).text1.setText(R.string.weight_loss_takes_time_patience);
            ((WeightPlanScreen2Binding) binding).text2.setText(R.string.it_is_important_to_focus_on_healthy_lifestyle);
        } else {
            ((WeightPlanScreen2Binding) binding).text1.setText(R.string.weight_gain_takes_time_patience);
            ((WeightPlanScreen2Binding) this.binding).text2.setText(R.string.it_is_important_to_focus_on_healthy_lifestyle_gain);
        }
    }
}
