/*
 * Shows one weight-plan onboarding screen. It inflates its layout into a SummaryRowBinding with
 * three required text views and fills them once the view exists. The title and subtitle depend on
 * whether the navigator, as a WeightPlanPresenter, reports weight loss.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Emoji;

public class WeightPlanOnboardingFragment extends InjectedFragment<SummaryRowBinding> {
    @Override
    public final String getScreenName() {
        return "WeightPlanContentFragmentScreen2a";
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_weight_plan_onboarding_screen_2a_content, parent, false);
        // id always holds the last ID looked up, so on failure the message names the first missing
        // view; with text_1 found and text_2 absent, for example, it names text_2.
        int id = R.id.text_1;
        TextView text1 = (TextView) ViewFinder.findView(view, R.id.text_1);
        if (text1 != null) {
            TextView text2 = (TextView) ViewFinder.findView(view, id = R.id.text_2);
            if (text2 != null) {
                TextView textTitle = (TextView) ViewFinder.findView(view, id = R.id.text_title);
                if (textTitle != null) {
                    return new SummaryRowBinding(((LinearLayout) view), text1, text2, textTitle);
                }
            }
        }

        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * The non-breaking space keeps the emoji on the same line as the final word, and the combined
     * text passes through TextFormatter before it is set.
     */
    @Override
    public final void onViewCreated(View view) {
        ((SummaryRowBinding) this.binding).valueView.setText((CharSequence) TextFormatter.processEmojiText(this.getString(R.string.activate_pro_to_plan_and_reach_success) + String.valueOf(Character.valueOf('\u00a0')) + Emoji.FLEXED_BICEPS));
        // The navigator must be a WeightPlanPresenter, or this cast throws ClassCastException.
        boolean losingWeight = ((WeightPlanPresenter) this.navigator).isLoseWeight();
        if (losingWeight) {
            ((SummaryRowBinding) this.binding).titleView.setText(R.string.losing_weight_too_quickly1);
            ((SummaryRowBinding) this.binding).subtitleView.setText(R.string.we_help_you_to_create_guide_to_navigate);
        } else {
            ((SummaryRowBinding) this.binding).titleView.setText(R.string.gaining_weight_too_quickly1);
            ((SummaryRowBinding) this.binding).subtitleView.setText(R.string.we_help_you_to_create_guide_to_navigate_gain);
        }

    }
}
