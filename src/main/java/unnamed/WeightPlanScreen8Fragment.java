/*
 * An onboarding screen where the user picks weight checkpoints on a slider. It shows the count,
 * the range ends, a recommended marker and the weight per checkpoint. navigator is cast to the
 * presenter and view-model types to read goal state. The fragment observes navigator between
 * onStart and onStop, and each notification calls refreshData, which recomputes every label and
 * the slider. onViewCreated hides the labels, and they become visible when updateCheckpointLabels
 * runs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.Color;

public class WeightPlanScreen8Fragment extends InjectedFragment<FragmentWeightPlanOnboardingScreen8ContentBinding> implements AnalyticsScreen, MainThreadObservable.Listener {

    public ItemPresenter checkpointSlider;

    @Override
    public final ViewBinding createBinding(
            LayoutInflater inflater, ViewGroup container) {
        View root =
                inflater.inflate(
                        R.layout.fragment_weight_plan_onboarding_screen_8_content, container, false);
        // id always holds the last view looked up, so the error message names the first required
        // view that is missing.
        int id;
        id = R.id.layout_slider;
        View layoutSlider = ViewFinderShortcuts.C(root, id);
        if (layoutSlider != null) {
            final SliderBinding binding = SliderBinding.bind(layoutSlider);
            id = R.id.text_checkpoint_size;
            final TextView textCheckpointSize = (TextView) ViewFinderShortcuts.C(root, id);
            if (textCheckpointSize != null) {
                id = R.id.text_checkpoints;
                final TextView textCheckpoints = (TextView) ViewFinderShortcuts.C(root, id);
                if (textCheckpoints != null) {
                    id = R.id.text_checkpoints_from;
                    final TextView textCheckpointsFrom = (TextView) ViewFinderShortcuts.C(root, id);
                    if (textCheckpointsFrom != null) {
                        id = R.id.text_checkpoints_to;
                        final TextView textCheckpointsTo = (TextView) ViewFinderShortcuts.C(root, id);
                        if (textCheckpointsTo != null) {
                            id = R.id.text_recommended;
                            final TextView textRecommended = (TextView) ViewFinderShortcuts.C(root, id);
                            if (textRecommended != null) {
                                return new FragmentWeightPlanOnboardingScreen8ContentBinding((LinearLayout) root, binding, textCheckpointSize, textCheckpoints, textCheckpointsFrom, textCheckpointsTo, textRecommended);
                            }
                        }
                    }
                }
            }
        }
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: " + root.getResources().getResourceName(id));
        return null;
    }

    @Override
    public final String getScreenName() {
        return "WeightPlanContentFragmentScreen8";
    }

    public final void updateCheckpointLabels() {
        Context context = requireContext();
        WeightPlanPresenter presenter = (WeightPlanPresenter) navigator;
        // The weight index both picks the plural form and fills in the number.
        binding.textCheckpoints.setText(context.getResources().getQuantityString(R.plurals.number_checkpoints, presenter.goalState.getWeightIndex(), presenter.goalState.getWeightIndex()));

        Context sliderContext = requireContext();
        WeightPlanPresenter sliderPresenter = (WeightPlanPresenter) navigator;
        Pair2 targetRange = sliderPresenter.goalState.getTargetRange();
        Pair2 stepRange = sliderPresenter.goalState.getStepRange();
        Integer maxValue = (Integer) targetRange.second;
        int max = maxValue;
        Integer stepStart = (Integer) stepRange.first;
        // The step range is scaled by the target range's upper value. For example, a target range
        // ending at 10 with step range (3, 5) gives 0.3 to 0.5.
        float start = stepStart / (float) max;
        float end = ((Integer) stepRange.second) / (float) max;
        // An empty range is widened to one step centred on its position
        if (start == end) {
            // Example: max 10 with step range (3, 3) gives a half step of 0.05, so the range
            // becomes 0.25 to 0.35. At position 0 the start is clamped to 0, giving 0 to 0.05.
            float halfStep = 1.0F / maxValue / 2.0F;
            float center = stepStart / (float) max;
            start = Math.max(0.0F, center - halfStep);
            end = Math.min(1.0F, center + halfStep);
        }
        // The first color is the theme color blended 70 percent toward white, and the other two
        // are the plain theme color.
        ChartStyle style = new ChartStyle(start, end,
                androidx.core.graphics.ColorUtils.blendARGB(sliderContext.getColor(Color.current().colorRes), sliderContext.getColor(R.color.white), 0.7F),
                sliderContext.getColor(Color.current().colorRes), sliderContext.getColor(Color.current().colorRes));
        // The second argument is one more than the range's upper value, for example 11 for a range
        // ending at 10.
        checkpointSlider.bindSeekBar(new ChartData(sliderPresenter.goalState.getWeightIndex(), max + 1, style));

        binding.textCheckpointsFrom.setVisibility(View.VISIBLE);
        binding.textCheckpointsTo.setVisibility(View.VISIBLE);
        Pair2 range = ((WeightPlanPresenter) navigator).goalState.getTargetRange();
        // The lower label is always 0, whatever the target range's first value is.
        binding.textCheckpointsFrom.setText(String.valueOf(0));
        binding.textCheckpointsTo.setText(String.valueOf(range.second));

        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift when it
        // toggles.
        binding.textRecommended.setVisibility(((WeightPlanViewModel) navigator).isRecommendedCheckpoints() ? View.VISIBLE : View.INVISIBLE);

        String checkpointLabelText = null;

        Context labelContext = requireContext();
        final WeightPlanPresenter labelPresenter = (WeightPlanPresenter) navigator;
        // A label is built only when the weight index is positive. Otherwise the text stays null
        // and the size label is hidden.
        if (labelPresenter.goalState.getWeightIndex() > 0) {
            final WeightGoalState goalState = labelPresenter.goalState;
            WeightEntry startEntry = goalState.startEntry;
            // Without a start entry, goalState.currentEntry must be non-null for its weight to be
            // read.
            float fromWeight =
                    startEntry != null
                            ? startEntry.getWeight()
                            : goalState.currentEntry.getWeight();
            final WeightGoalState stepState = labelPresenter.goalState;
            float stepWeightInWeightUnit = WeightMath.calculateStepWeight(fromWeight, stepState.startWeight, stepState.getWeightIndex());

            checkpointLabelText = labelContext.getString(R.string.checkpoint_every_with_placeholder, labelPresenter.goalState.weightUnit.formatWithUnit(labelContext, LocaleUtils.getLocale(), stepWeightInWeightUnit));
        }

        if (!TextUtils.isEmpty(checkpointLabelText)) {
            binding.textCheckpointSize.setVisibility(View.VISIBLE);
            binding.textCheckpointSize.setText(checkpointLabelText);
        } else {
            binding.textCheckpointSize.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void refreshData() {
        updateCheckpointLabels();
    }

    @Override
    public final void onStop() {
        ((MainThreadObservable) navigator).removeObserver(this);
        super.onStop();
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((MainThreadObservable) navigator).addObserver(this);
        updateCheckpointLabels();
    }

    @Override
    public final void onViewCreated(final View view) {
        // The slider presenter has to exist before onStart, because updateCheckpointLabels binds
        // data to it.
        checkpointSlider = new ItemPresenter(new DelegateHolder2(18, this));
        checkpointSlider.bindSlider(binding.layoutSlider);
        Color color = Color.current();
        binding.textRecommended.setTextColor(requireContext().getColor(color.colorRes));
        binding.textRecommended.setVisibility(View.INVISIBLE);

        // These labels stay hidden until updateCheckpointLabels fills them in during onStart.
        binding.textCheckpointsFrom.setVisibility(View.INVISIBLE);
        binding.textCheckpointsTo.setVisibility(View.INVISIBLE);

        binding.textCheckpointSize.setVisibility(View.INVISIBLE);
    }

}
