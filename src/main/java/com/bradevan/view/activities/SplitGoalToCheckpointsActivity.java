/*
 * Lets the user pick how many checkpoints a goal is split into, then returns that count. The
 * SplitGoalData read in restoreState is validated in onInitialized and sets the wheel's range and
 * starting value in onResume. Each time the wheel moves, the data is replaced through withCount
 * and the SummaryPresenter is redrawn from its checkpointProgress. performUpdate sends
 * checkpointCount back with result 110, and onSaveInstanceState serialises the current data so the
 * choice survives recreation.
 */
package com.bradevan.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.InsetAwareRelativeLayout;

import unnamed.AppUtils3;
import unnamed.CheckpointProgressBinding;
import unnamed.ClickDispatcher;
import unnamed.CommonUtils2;
import unnamed.ComponentHost;
import unnamed.DiffInput;
import unnamed.IndexedCallback;
import unnamed.NumberConsumer;
import unnamed.IndexedListener;
import unnamed.MultiRoleSingleton;
import unnamed.NumberPickerBinding;
import unnamed.PickerController;
import unnamed.SplitGoalData;
import unnamed.SummaryPresenter;
import unnamed.ViewFinder;
import unnamed.WeightPlanOnboardingBinding;
import unnamed.ViewBinding;

public class SplitGoalToCheckpointsActivity extends ComponentHost {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public PickerController checkpointsController;
    public SummaryPresenter titleColorAnimator;

    public SplitGoalData splitGoalData;

    @Override
    public final String getScreenName() {
        return "SplitGoalToCheckpointsActivity";
    }

    @Override
    public final WeightPlanOnboardingBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_split_goal_to_checkpoints, null, false);
        // id always holds the view being checked, so the failure message names the first missing
        // one. layout_button and text_description only have to exist; the binding receives the
        // root, the two buttons, the two nested bindings and the title.
        int id = R.id.button_continue;
        RectangleButton continueButton = (RectangleButton) ViewFinder.findChildView(view, R.id.button_continue);
        if (continueButton != null) {
            id = R.id.icon_cross;
            CircleButton crossButton = (CircleButton) ViewFinder.findChildView(view, R.id.icon_cross);
            if (crossButton != null) {
                id = R.id.layout_button;
                if ((LinearLayout) ViewFinder.findChildView(view, R.id.layout_button) != null) {
                    id = R.id.layout_checkpoints_progress;
                    View checkpointsProgressView = ViewFinder.findChildView(view, R.id.layout_checkpoints_progress);
                    if (checkpointsProgressView != null) {
                        CheckpointProgressBinding checkpointsProgress = CheckpointProgressBinding.bind(checkpointsProgressView);
                        id = R.id.layout_number_picker;
                        View numberPickerView = ViewFinder.findChildView(view, R.id.layout_number_picker);
                        if (numberPickerView != null) {
                            NumberPickerBinding numberPicker = NumberPickerBinding.bind(numberPickerView);
                            id = R.id.text_description;
                            if ((TextView) ViewFinder.findChildView(view, R.id.text_description) != null) {
                                id = R.id.text_title;
                                TextView titleText = (TextView) ViewFinder.findChildView(view, R.id.text_title);
                                if (titleText != null) {
                                    return new WeightPlanOnboardingBinding((InsetAwareRelativeLayout) view,
                                            continueButton, crossButton, checkpointsProgress, numberPicker, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The null return is reached only if fail returns instead of throwing.
        MultiRoleSingleton.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The consumer replaces splitGoalData with the result of withCount instead of changing it
        // in place, then repaints the summary. It uses titleColorAnimator, which is assigned
        // further down, so it must not fire before that assignment.
        checkpointsController = new PickerController(new MultiRoleSingleton(5), (NumberConsumer) count -> {
            splitGoalData = splitGoalData.withCount(this, count.intValue());
            titleColorAnimator.update(splitGoalData.checkpointProgress);
        });

        checkpointsController.pickerBinding = ((WeightPlanOnboardingBinding) binding).legend;
        ((WeightPlanOnboardingBinding) binding).legend.stonesPicker.setVisibility(View.GONE);
        ((WeightPlanOnboardingBinding) binding).legend.extraView.setVisibility(View.GONE);

        // The range is applied before the value-change listener is attached, so any change it
        // makes to the wheel cannot reach the controller.
        DiffInput.setRange(((WeightPlanOnboardingBinding) binding).legend.pickerView, 5, 3);
        // Each pick of the wheel goes to the listener.
        ((WeightPlanOnboardingBinding) binding).legend.pickerView.setOnValueChangedListener(
                (picker, oldValue, newValue) -> checkpointsController.listener.onValueChanged(newValue));

        ((WeightPlanOnboardingBinding) binding).circleButton.setOnClickListener(new IndexedListener(26, this));

        ((WeightPlanOnboardingBinding) binding).commitText.setText(CommonUtils2.formatTitle(
                getString(R.string.split_goal_to_checkpoints) + "\u00A0" + Emoji.CHEQUERED_FLAG));

        // Both onResume and the picker consumer feed this presenter
        // splitGoalData.checkpointProgress.
        titleColorAnimator = new SummaryPresenter(getColor(R.color.white));
        titleColorAnimator.bind(((WeightPlanOnboardingBinding) binding).chart);

        ((WeightPlanOnboardingBinding) binding).rectangleButton.setOnClickListener(new ClickDispatcher(26, this));
    }

    /** Continue: the chosen number of checkpoints goes back to the goal flow (result 110). */
    public final void performUpdate() {
        // The extra carries the count last set by the picker consumer, or the restored count if
        // the wheel was never moved.
        Intent data = new Intent();
        data.putExtra("NUMBER_OF_CHECKPOINTS", splitGoalData.checkpointCount);
        setResult(110, data);
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // splitGoalData is dereferenced without a check, so a null here throws. The wheel offers 0
        // to the most checkpoints the goal takes.
        ((WeightPlanOnboardingBinding) binding).legend.pickerView.setMinValue(0);
        ((WeightPlanOnboardingBinding) binding).legend.pickerView.setMaxValue(splitGoalData.getMaxCount());
        // The count is applied after the wheel's range is set, so it is given against the 0 to
        // getMaxCount() bounds.
        checkpointsController.setValue(splitGoalData.checkpointCount);
        titleColorAnimator.update(splitGoalData.checkpointProgress);
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The key matches the one restoreState reads, so a recreated screen resumes at the last
        // picked count.
        savedInstanceState.putSerializable("SPLIT_TO_CHECKPOINTS_DATA", splitGoalData);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // A missing key yields null, which onInitialized treats as invalid.
        splitGoalData = (SplitGoalData) savedInstanceState.getSerializable("SPLIT_TO_CHECKPOINTS_DATA");
    }

    @Override
    public final void onInitialized() {
        // EMPTY is compared by identity, so only that shared instance counts as empty. Either case
        // is recorded as an exception, and the screen finishes without setting a result.
        if (splitGoalData == null || SplitGoalData.EMPTY == splitGoalData) {
            AppUtils3.recordException(
                    new RuntimeException("Data is not valid. Should not happen!"));

            finish();
        }
    }
}
