/*
 * Onboarding screen where the user splits the weight goal into a number of checkpoints with a
 * number picker. onViewCreated resolves the unit provider and the shared goal state, seeds and
 * clamps the checkpoint count, binds the summary view and configures the picker. Each pick writes
 * the clamped count back into the shared FeatureFlags and redraws the summary through
 * updateSummary. Continue logs the chosen count and its state to analytics.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.common.MeasureUnit;

import java.util.Locale;

public class OnboardingCheckpointsFragment extends BaseInsetsFragment<ProfileRowBinding> {
    public SummaryPresenter summaryPresenter;
    public PickerController pickerController;
    /**
     * Shared onboarding state, always read as FeatureFlags for the weight and checkpoint fields.
     */
    public FeatureService goalState;
    public UnitProvider2 unitProvider;

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Each required child is looked up in turn and i tracks the id being checked, so the error
        // below names the first missing view.
        View inflate = layoutInflater.inflate(R.layout.fragment_onboarding_content_checkpoints, viewGroup, false);
        int i = R.id.layout_checkpoints_progress;
        View findView = ViewFinder.findView(inflate, R.id.layout_checkpoints_progress);
        if (findView != null) {
            CheckpointProgressBinding bind = CheckpointProgressBinding.bind(findView);
            i = R.id.layout_number_picker;
            View findView2 = ViewFinder.findView(inflate, R.id.layout_number_picker);
            if (findView2 != null) {
                NumberPickerBinding bind2 = NumberPickerBinding.bind(findView2);
                i = R.id.text_description;
                // The description view must exist but is not kept in the binding.
                if (((TextView) ViewFinder.findView(inflate, R.id.text_description)) != null) {
                    i = R.id.text_title;
                    TextView textView = (TextView) ViewFinder.findView(inflate, R.id.text_title);
                    if (textView != null) {
                        return new ProfileRowBinding((LinearLayout) inflate, bind, bind2, textView);
                    }
                }
            }
        }
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final String getScreenName() {
        return "OnboardingContentCheckpoints";
    }

    @Override
    public final void onContinueClicked() {
        Bundle bundle = new Bundle();
        // Counts are sent as strings; checkpointState is "changed" after any pick, otherwise
        // whatever value the state already held.
        String checkpointCount = String.valueOf(((FeatureFlags) this.goalState).checkpointCount);
        bundle.putString("param_1", checkpointCount);
        String checkpointStateName = String.valueOf(((FeatureFlags) this.goalState).checkpointState);
        bundle.putString("state", checkpointStateName);
        Analytics2.logBundleEvent(bundle, "onboarding_checkpoints_continue_clicked");
    }

    /**
     * Must run after summaryPresenter and unitProvider are set. A count of 0 shows only the start
     * and target weights; any other count also passes the value from
     * OnboardingCheckpoints.checkpointValue, formatted with its unit.
     */
    public final void updateSummary() {
        FeatureService state = this.goalState;
        SettingsProvider settings = (SettingsProvider) this.unitProvider;
        MeasureUnit unit = settings.getWeightUnit();
        FeatureFlags flags = (FeatureFlags) state;
        int checkpointCount = flags.checkpointCount;
        Locale currentLocale = LocaleUtils.getCurrentLocale();
        float startWeight = flags.startWeight;
        float targetWeight = flags.targetWeight;
        String formatDatabaseValue = unit.formatWithUnit(requireContext(), currentLocale, OnboardingCheckpoints.checkpointValue(startWeight, targetWeight, checkpointCount));
        String formatDisplayValue = unit.formatDisplayValue(requireContext(), currentLocale, startWeight, true);
        String formatDisplayValue2 = unit.formatDisplayValue(requireContext(), currentLocale, targetWeight, true);
        SummaryPresenter summaryPresenter = this.summaryPresenter;
        if (checkpointCount == 0) {
            summaryPresenter.present(new SummaryContent(formatDisplayValue, formatDisplayValue2));
        } else {
            summaryPresenter.present(new SummaryContent(checkpointCount, 0, formatDatabaseValue, formatDisplayValue, formatDisplayValue2));
        }
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 windowInsets) {
        super.applyPaddingInsets(windowInsets);
    }

    @Override
    public final void onViewCreated(View view) {
        // These two assignments come first because the picker callback and updateSummary read
        // them.
        UnitProvider2 provider = (UnitProvider2) Modules.getInstance(UnitProvider2.class);
        this.unitProvider = provider;
        this.goalState = this.serviceHandle;
        ((ProfileRowBinding) this.binding).valueView.setText(CommonUtils2.processEmojiText(getString(R.string.split_goal_to_checkpoints) + "\u00a0" + Emoji.CHEQUERED_FLAG));
        PickerController picker = new PickerController(new ChallengeFormatter(27), (NumberConsumer) number -> {
            // The picked count is clamped to [0, max] for the unit and the two weights.
            FeatureFlags pickedFlags = (FeatureFlags) this.goalState;
            int max = OnboardingCheckpoints.maxCheckpoint(((SettingsProvider) this.unitProvider).getWeightUnit(), pickedFlags.targetWeight, pickedFlags.startWeight);
            // E.g. with max 4, a pick of 7 stores 4 and a pick of −1 stores 0.
            pickedFlags.checkpointCount = Math.max(0, Math.min(number.intValue(), max));
            // Marking the count as changed also makes Continue report the state "changed".
            pickedFlags.checkpointsChanged = true;
            pickedFlags.checkpointState = "changed";
            updateSummary();
        });
        this.pickerController = picker;
        NumberPickerBinding second = ((ProfileRowBinding) this.binding).secondSection;
        picker.binding = second;
        // The count is picked on the picker view alone; the other wheels start hidden.
        second.stonesPicker.setVisibility(View.GONE);
        second.extraView.setVisibility(View.GONE);
        DiffInput.setSpacing(((ProfileRowBinding) this.binding).secondSection.picker, 5, 3);
        int checkpointCount = ((FeatureFlags) this.goalState).checkpointCount;
        // A negative count means none has been chosen yet, so a default for the unit and weights
        // is used instead.
        if (checkpointCount < 0) {
            MeasureUnit unit = ((SettingsProvider) this.unitProvider).getWeightUnit();
            FeatureFlags flags = (FeatureFlags) this.goalState;
            checkpointCount = OnboardingCheckpoints.defaultCheckpoint(unit, flags.targetWeight, flags.startWeight);
        }
        FeatureService state = this.goalState;
        MeasureUnit unit2 = ((SettingsProvider) this.unitProvider).getWeightUnit();
        FeatureFlags currentFlags = (FeatureFlags) this.goalState;
        // Clamped to [0, max] whether it was stored or defaulted, so the picker never starts
        // outside its range.
        int checkpointCount2 = Math.max(0, Math.min(checkpointCount, OnboardingCheckpoints.maxCheckpoint(unit2, currentFlags.targetWeight, currentFlags.startWeight)));
        FeatureFlags stateFlags = (FeatureFlags) state;
        stateFlags.checkpointCount = checkpointCount2;
        // Created and bound before the updateSummary call below, which would otherwise dereference
        // a null presenter.
        this.summaryPresenter = new SummaryPresenter(requireContext().getColor(R.color.background_white));
        CheckpointProgressBinding container = ((ProfileRowBinding) this.binding).firstSection;
        this.summaryPresenter.bind(container);
        PickerController pickerController = this.pickerController;
        MeasureUnit unit3 = ((SettingsProvider) this.unitProvider).getWeightUnit();
        FeatureFlags rangeFlags = (FeatureFlags) this.goalState;
        // The picker range runs from 0 to the same max used for clamping, starting at the stored
        // count.
        new PickerRange(0, OnboardingCheckpoints.maxCheckpoint(unit3, rangeFlags.targetWeight, rangeFlags.startWeight), ((FeatureFlags) this.goalState).checkpointCount).applyTo(pickerController);
        updateSummary();
    }
}
