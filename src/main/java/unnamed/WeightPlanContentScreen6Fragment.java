/*
 * A plan screen that warns the user about changing weight too quickly. onViewCreated reads the
 * lose or gain direction and the weight unit from the presenter, gets the recommended weekly range
 * for them, and formats both ends in the user's unit and locale. The direction then picks the
 * title, body and recommendation strings, with the formatted range filling the recommendation.
 * createBinding inflates the layout and requires its three text views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.MeasureUnit;

public class WeightPlanContentScreen6Fragment extends InjectedFragment<TextRowHolder> {

  @Override
  public final String getScreenName() {
    return "WeightPlanContentFragmentScreen6";
  }

  @Override
  public final void onViewCreated(View view) {
    // The navigator is assumed to be a WeightPlanPresenter; any other type throws
    // ClassCastException.
    WeightPlanPresenter presenter = (WeightPlanPresenter) navigator;
    Context context = getContext();
    boolean losing = presenter.isLoseWeight();
    MeasureUnit unit = presenter.goalState.weightUnit;
    // The range's first value fills the first placeholder as the minimum and the second value
    // fills the next as the maximum, both cast to Float.
    ValuePair range = AchievementClientBase.getWeightRangeForPlan(unit, losing);
    String min = unit.formatDisplayValue(context, LocaleUtils.getLocale(), (Float) range.first, true);
    String max = unit.formatDisplayValue(context, LocaleUtils.getLocale(), (Float) range.second, true);

    // The direction is read again from the same presenter, so it picks the texts matching the
    // range fetched above.
    boolean losing2 = ((WeightPlanPresenter) navigator).isLoseWeight();
    if (losing2) {
      binding.titleView.setText(R.string.losing_weight_too_quickly1);
      binding.valueView.setText(R.string.losing_weight_too_quickly2);
      binding.unitView.setText(getResources().getString(
          R.string.we_recommend_range_per_week, min, max));
    } else {
      binding.titleView.setText(R.string.gaining_weight_too_quickly1);
      binding.valueView.setText(R.string.gaining_weight_too_quickly2);
      binding.unitView.setText(getResources().getString(
          R.string.we_recommend_range_per_week_gain, min, max));
    }
  }

  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.fragment_weight_plan_onboarding_screen_6_content, container,
        false);
    // Tracks the id of the view looked up last, for the error message
    int id = R.id.text_1;
    TextView firstText = (TextView) ViewLookup.findChildViewById(view, R.id.text_1);
    // The checks stop at the first missing view and id names it; for example, a missing text_2
    // gives a message naming text_2.
    if (firstText != null) {
      id = R.id.text_2;
      TextView secondText = (TextView) ViewLookup.findChildViewById(view, R.id.text_2);
      if (secondText != null) {
        id = R.id.text_recommend;
        TextView recommendText = (TextView) ViewLookup.findChildViewById(view, R.id.text_recommend);
        if (recommendText != null) {
          return new TextRowHolder((LinearLayout) view, firstText, secondText, recommendText);
        }
      }
    }
    ErrorUtils.throwNullPointer(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }
}
