/*
 * Fragment screen where the user picks a weekly weight-change pace on a slider. It inflates its
 * layout into a PaceSettingBinding and reads goal state from the navigator, cast to
 * WeightPlanPresenter. updateViews redraws everything; it runs in onStart and from refreshData,
 * the listener callback the fragment registers for on the navigator only between onStart and
 * onStop. onViewCreated must create chartController first, because updateViews binds chart data to
 * it and onViewCreated runs before onStart.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradevan.data.entities.GoalObjective;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.MeasureUnit;

public class WeightPlanScreen7Fragment extends InjectedFragment<PaceSettingBinding> implements AnalyticsScreen, MainThreadObservable.Listener {
  public ItemPresenter chartController;

  @Override
  public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // attachToRoot is false, so the caller adds the returned root to the container itself.
    View origin = layoutInflater.inflate(com.bradevan.R.layout.fragment_weight_plan_onboarding_screen_7_content, viewGroup, false);
    return PaceSettingBinding.bind(origin);
  }

  @Override
  public final String getScreenName() {
    return "WeightPlanContentFragmentScreen7";
  }

  @Override
  public final void refreshData() {
    this.updateViews();
  }

  @Override
  public final void onStart() {
    super.onStart();
    ((MainThreadObservable)this.navigator).addObserver(this);
    this.updateViews();
  }

  @Override
  public final void onStop() {
    ((MainThreadObservable)this.navigator).removeObserver(this);
    super.onStop();
  }

  /**
   * Rebuilds the screen from goalState in four passes: the pace label, the slider chart, the range
   * end labels, and the recommended and gaining texts. Each pass reads the presenter again.
   */
  public final void updateViews() {
    ((PaceSettingBinding)this.binding).paceText.setText(AchievementClientBase.formatWeightPerWeek(this.requireContext(), ((WeightPlanPresenter)this.navigator).goalState.weightUnit, ((WeightPlanPresenter)this.navigator).goalState.weeklyGoal, GoalObjective.LOSE_WEIGHT.equals(((WeightPlanPresenter)this.navigator).goalState.objective)));
    Context context = this.requireContext();
    WeightPlanPresenter presenter = (WeightPlanPresenter)this.navigator;
    MeasureUnit unit = presenter.goalState.weightUnit;
    boolean isLoseWeight = GoalObjective.LOSE_WEIGHT.equals(presenter.goalState.objective);
    ValuePair<Float, Float> fullRange = AchievementClientBase.getWeightRange(unit, isLoseWeight);
    ValuePair<Float, Float> planRange = AchievementClientBase.getWeightRangeForPlan(unit, isLoseWeight);
    Float viewMin = (Float)fullRange.first;
    Float viewMax = (Float)fullRange.second;
    float rangeWidth = viewMax - viewMin;
    // Example: with a full range of 0.0 to 2.0 and a plan range of 0.5 to 1.0, rangeWidth is 2.0,
    // startSegment is 0.25 and endSegment is 0.5. These are the plan band's positions as fractions
    // of the track.
    float startSegment = ((Float)planRange.first - viewMin) / rangeWidth;
    float endSegment = ((Float)planRange.second - viewMin) / rangeWidth;
    // The first colour is the current theme colour blended with white at weight 0.7; the other two
    // colours are the plain theme colour.
    ChartStyle style = new ChartStyle(startSegment, endSegment, ColorUtils.blend(context.getColor(Color.current().colorRes), 0.7F, context.getColor(com.bradevan.R.color.white)), context.getColor(Color.current().colorRes), context.getColor(Color.current().colorRes));
    float step = AchievementClientBase.getWeightStep(unit);
    // Example: a width of 2.0 with a step of 0.25 gives 8 steps, so trackCount is 9, counting both
    // ends. A weeklyGoal of 0.75 then gives start round(0.75 / 0.25) = 3.
    int trackCount = Math.round(rangeWidth / step) + 1;
    Float weeklyGoal = presenter.goalState.weeklyGoal;
    int start = Math.round((weeklyGoal - viewMin) / step);
    this.chartController.bindSeekBar(new ChartData(start, trackCount, style));
    ((PaceSettingBinding)this.binding).paceFromText.setVisibility(0);
    ((PaceSettingBinding)this.binding).paceToText.setVisibility(0);
    context = this.requireContext();
    presenter = (WeightPlanPresenter)this.navigator;
    unit = presenter.goalState.weightUnit;
    isLoseWeight = GoalObjective.LOSE_WEIGHT.equals(presenter.goalState.objective);
    ValuePair<Float, Float> fullRange2 = AchievementClientBase.getWeightRange(unit, isLoseWeight);
    // The end labels come from the full range, not the plan range, so they mark the ends of the
    // whole slider.
    String from = AchievementClientBase.formatWeightPerWeek(context, unit, (Float)fullRange2.first, isLoseWeight);
    String to = AchievementClientBase.formatWeightPerWeek(context, unit, (Float)fullRange2.second, isLoseWeight);
    ((PaceSettingBinding)this.binding).paceFromText.setText(from);
    ((PaceSettingBinding)this.binding).paceToText.setText(to);
    isLoseWeight = GoalObjective.LOSE_WEIGHT.equals(((WeightPlanPresenter)this.navigator).goalState.objective);
    ValuePair<Float, Float> planRange2 = AchievementClientBase.getWeightRangeForPlan(((WeightPlanPresenter)this.navigator).goalState.weightUnit, isLoseWeight);
    // weeklyGoal is compared with the plan range ends approximately rather than with ==, since
    // float values may differ slightly.
    boolean atRangeEdge = CursorUtil.approxEquals(((Float)planRange2.first).floatValue(), ((WeightPlanPresenter)this.navigator).goalState.weeklyGoal) || CursorUtil.approxEquals(((WeightPlanPresenter)this.navigator).goalState.weeklyGoal, ((Float)planRange2.second).floatValue());
    ((PaceSettingBinding)this.binding).recommendedText.setVisibility(atRangeEdge ? 4 : 0);
    // When losing weight, both gaining texts use 8 (View.GONE), which frees their space. Otherwise
    // they are shown and given new labels built from the weekly goal.
    if (((WeightPlanPresenter)this.navigator).isLoseWeight()) {
      ((PaceSettingBinding)this.binding).gaining1Text.setVisibility(8);
      ((PaceSettingBinding)this.binding).gaining2Text.setVisibility(8);
    } else {
      ((PaceSettingBinding)this.binding).gaining1Text.setVisibility(0);
      ((PaceSettingBinding)this.binding).gaining2Text.setVisibility(0);
      ((PaceSettingBinding)this.binding).gaining1Text.setText(AchievementClientBase.getProgressLabel(this.requireContext(), ((WeightPlanPresenter)this.navigator).isLoseWeight(), ((WeightPlanPresenter)this.navigator).goalState.weeklyGoal));
      ((PaceSettingBinding)this.binding).gaining2Text.setText(AchievementClientBase.getWeekAndMonthLabel(this.requireContext(), ((WeightPlanPresenter)this.navigator).isLoseWeight(), ((WeightPlanPresenter)this.navigator).goalState.weeklyGoal, ((WeightPlanPresenter)this.navigator).goalState.weightUnit));
    }

  }

  @Override
  public final void onViewCreated(View view) {
    // The controller must be created here, before onStart runs updateViews, which calls
    // chartController.bindSeekBar.
    this.chartController = new ItemPresenter(new TaskDispatcher(15, this));
    this.chartController.bindSlider(((PaceSettingBinding)this.binding).sliderLayout);
    ((PaceSettingBinding)this.binding).recommendedText.setTextColor(this.requireContext().getColor(Color.current().colorRes));
    ((PaceSettingBinding)this.binding).recommendedText.setVisibility(4);
    ((PaceSettingBinding)this.binding).paceFromText.setVisibility(4);
    ((PaceSettingBinding)this.binding).paceToText.setVisibility(4);
    ((PaceSettingBinding)this.binding).commitText.setText(((WeightPlanPresenter)this.navigator).isLoseWeight() ? com.bradevan.R.string.i_commit_to_lose : com.bradevan.R.string.i_commit_to_gain);
  }
}
