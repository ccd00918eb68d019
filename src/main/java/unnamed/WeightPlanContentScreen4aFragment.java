/*
 * Weight plan onboarding screen that tells the user their BMI category. createBinding inflates the
 * layout and fails if the BMI text view is missing. onViewCreated asks the presenter whether the
 * user is underweight and picks the underweight or obese message. It fills the message with a BMI
 * computed from the current entry's weight and the goal's target weight, shown with one decimal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

public class WeightPlanContentScreen4aFragment extends InjectedFragment<LinearLayoutHolder> {

    @Override
    public final ViewBinding createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_weight_plan_onboarding_screen_4a_content, viewGroup, false);
        TextView textBmi = (TextView) ViewFinder.findOptional(inflate, R.id.text_bmi);
        if (textBmi == null) {
            // Fails through Failures with the missing view's resource name; the return only
            // satisfies the method's return type.
            Failures.throwNullPointer("Missing required view with ID: " + inflate.getResources().getResourceName(R.id.text_bmi));
            return null;
        }
        return new LinearLayoutHolder((LinearLayout) inflate, textBmi);
    }

    @Override
    public final String getScreenName() {
        return "WeightPlanContentFragmentScreen4a";
    }

    @Override
    public final void onViewCreated(View view) {
        // navigator is cast to WeightPlanPresenter, so this screen only works under that
        // presenter.
        final boolean underweight = ((WeightPlanPresenter) navigator).isUnderweight();
        LinearLayoutHolder b = (LinearLayoutHolder) binding;
        if (underweight) {
            b.label.setText(requireContext().getString(R.string.according_to_bmi_you_are_underweight,
                    BmiUtils.formatOneDecimal(BmiUtils.calculateBmi(((WeightPlanPresenter) navigator).goalState.currentEntry.getWeight(), ((WeightPlanPresenter) navigator).goalState.targetWeight))));
        } else {
            b.label.setText(requireContext().getString(R.string.according_to_bmi_you_are_obese,
                    BmiUtils.formatOneDecimal(BmiUtils.calculateBmi(((WeightPlanPresenter) navigator).goalState.currentEntry.getWeight(), ((WeightPlanPresenter) navigator).goalState.targetWeight))));
        }
    }
}
