/*
 * Shows the first page of weight-plan onboarding. createBinding inflates the layout without
 * attaching it, finds both text views and wraps them in a binding. onViewCreated then reads the
 * presenter's lose-weight flag and sets both texts to either the loss wording or the gain wording.
 * The screen name is a fixed string.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

public class WeightPlanOnboardingScreen1Fragment extends InjectedFragment<FragmentWeightPlanOnboardingScreen1ContentBinding> {

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_weight_plan_onboarding_screen_1_content, container, false);
        // id always names the view being looked up, so the error below reports whichever required
        // text view was missing.
        int id = R.id.text_1;
        TextView view1 = (TextView) ViewFinderShortcuts.C(view, R.id.text_1);
        if (view1 != null) {
            id = R.id.text_2;
            TextView view2 = (TextView) ViewFinderShortcuts.C(view, R.id.text_2);
            if (view2 != null) {
                // The root view must be a LinearLayout, or this cast throws.
                return new FragmentWeightPlanOnboardingScreen1ContentBinding(
                        (LinearLayout) view,
                        view1,
                        view2);
            }
        }
        // Reached when either view is absent; the message includes the full resource name of the
        // missing id.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Runs only if throwNullPointer returns instead of throwing.
        return null;
    }

    @Override
    public String getScreenName() {
        return "WeightPlanContentFragmentScreen1";
    }

    @Override
    public void onViewCreated(View view) {
        // navigator must be a WeightPlanPresenter, or this cast throws.
        boolean display1 = ((WeightPlanPresenter) navigator).isLoseWeight();
        // viewBinding and binding refer to the same object here, so each branch sets both texts on
        // one binding.
        ViewBinding viewBinding = binding;
        if (display1) {
            ((FragmentWeightPlanOnboardingScreen1ContentBinding) viewBinding).text1.setText(R.string.setting_weight_loss_goal1);
            ((FragmentWeightPlanOnboardingScreen1ContentBinding) binding).text2.setText(R.string.setting_weight_loss_goal2);
        } else {
            ((FragmentWeightPlanOnboardingScreen1ContentBinding) viewBinding).text1.setText(R.string.setting_weight_gain_goal1);
            ((FragmentWeightPlanOnboardingScreen1ContentBinding) binding).text2.setText(R.string.setting_weight_gain_goal2);
        }
    }
}
