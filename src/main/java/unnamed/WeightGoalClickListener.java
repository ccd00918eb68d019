/*
 * Handles clicks on the weight goal setup screen; the index fixed at construction picks the
 * action. Indices 0, 6, 7 and any other value open pickers for checkpoint count, start date, start
 * weight and target weight. Indices 1, 2, 4 and 5 open the displayed-weight screen, the purchase
 * screen, the pace screen and a goal dialog, and index 3 finishes with result 116. Picker actions
 * read the activity's goalState, and when it is DisplayState.INSTANCE they log an error instead of
 * acting. The two weight pickers go through startWeightFlow and targetWeightFlow, each given a
 * request before launch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.activities.DisplayedWeightActivity;
import com.bradevan.view.activities.SetYourPaceActivity;
import com.bradevan.view.activities.WeightGoalSetupActivity;
import com.bradevan.view.common.MeasureUnit;

import java.time.DayOfWeek;
import java.time.LocalDate;

public final class WeightGoalClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; any value outside 0 to 7 falls to the default, the target weight
     * picker.
     */
    public final int index;
    public final WeightGoalSetupActivity activity;

    public WeightGoalClickListener(WeightGoalSetupActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                int defaultCode = WeightGoalSetupActivity.defaultCode;
                DisplayState goalState = activity.goalState;
                // DisplayState.INSTANCE stands for empty data. The check uses identity, so only
                // that exact object counts as empty.
                if (DisplayState.INSTANCE != goalState) {
                    GoalProgress weightValue = goalState.weightValue;
                    MeasureUnit unit = goalState.unit;

                    WeightEntry weightEntry = weightValue.startEntry;
                    float weight = weightEntry.getWeight();
                    Goal goal = weightValue.goal;
                    float targetWeight = goal.getTargetWeight();
                    // The largest checkpoint count allowed depends on the unit and on the gap
                    // between the start and target weights. The picker is built from 1, that
                    // maximum and the goal's current count.
                    int def = Objects2.maxCheckpoints(unit, weight, targetWeight);
                    int numberOfCheckpoints = goal.getNumberOfCheckpoints();
                    PickerRange defaultValue = new PickerRange(1, def, numberOfCheckpoints);

                    DataHolder2 viewModel = activity.viewModel;
                    String title = activity.getString(R.string.number_of_checkpoints);
                    String saveText = activity.getString(R.string.save);
                    boolean isFractional = true;
                    PickerTexts type = new PickerTexts(title, saveText, isFractional);

                    // The callback (the one the picked count goes to) is set before the content and
                    // before the check below. The dialog is shown only while a callback is present.
                    viewModel.callback = activity.checkpointsPicker.callback;
                    // The shared content object is changed in place, so the sheet below reads
                    // these texts and this range.
                    PickerConfig entry = viewModel.content;
                    entry.texts = type;
                    entry.range = defaultValue;

                    DataHolder2 viewModel1 = activity.viewModel;
                    if (viewModel1.callback != null) {
                        // The sheet shows the texts and range kept in the screen's picker view model.
                        StateHolder2 sheetModel = new ViewModelProvider(activity).get(StateHolder2.class);
                        sheetModel.listener = entry.texts;
                        sheetModel.settings = entry.range;
                        String checkpoints = "checkpoints";
                        viewModel1.dialog.show(viewModel1.host, checkpoints);
                    } else {
                        Logger3.reportError("Data is null. Should not happen!");
                    }
                    // The click event is logged whenever goalState isn't empty, even when no
                    // dialog was shown.
                    AppUtils3.logSimpleEvent("weight_goal_checkpoints_clicked");
                } else {
                    Logger3.reportError("Data is empty. Should not happen!");
                }
                return;
            }
            case 1: {
                int defaultCode = WeightGoalSetupActivity.defaultCode;
                Class<DisplayedWeightActivity> cls = DisplayedWeightActivity.class;
                Intent intent = new Intent(activity, cls);
                String source1 = "SOURCE";
                String source2 = "goal_setup";
                // The opened activity receives the string extra SOURCE, set to goal_setup.
                intent.putExtra(source1, source2);
                activity.startActivity(intent);
                return;
            }
            case 2: {
                int defaultCode = WeightGoalSetupActivity.defaultCode;
                String source = "goal_pace_menu_item";
                // The purchase screen is opened with goal_pace_menu_item as its source label.
                AppHelpers.startPurchaseScreen(activity, source);
                return;
            }
            case 3: {
                int defaultCode = WeightGoalSetupActivity.defaultCode;
                // setResult must come before finish, or the caller doesn't receive 116.
                activity.setResult(116);
                activity.finish();
                return;
            }
            case 4: {
                int defaultCode = WeightGoalSetupActivity.defaultCode;
                Class<SetYourPaceActivity> intentClass = SetYourPaceActivity.class;
                Intent setGoalPace = new Intent(activity, intentClass);
                activity.startActivity(setGoalPace);
                return;
            }
            case 5: {
                int defaultCode = WeightGoalSetupActivity.defaultCode;
                // Each click builds a fresh GoalDialog, shown with the name goal.
                GoalDialog goalDialog = new GoalDialog();
                goalDialog.showDialog(activity, "goal");
                return;
            }
            case 6: {
                int defaultCode = WeightGoalSetupActivity.defaultCode;
                WeightGoalSetupActivity activity1 = this.activity;
                DisplayState goalState = activity1.goalState;
                // This branch has the same empty-data guard as the checkpoint picker.
                if (DisplayState.INSTANCE != goalState) {
                    Goal goal = goalState.weightValue.goal;
                    LocalDate localDate = goal.getStartDate();
                    DayOfWeek dayOfWeek = activity1.goalState.dayOfWeek;
                    // The callback is built from the activity and the selector 2, and the picked
                    // date is passed to it.
                    WeightGoalSetupCallback dateSelected1 = new WeightGoalSetupCallback(activity1, 2);
                    // The picker gets a window from 12 years before the goal's start date up to
                    // today. It also gets the start date itself, the screen's dayOfWeek, and null
                    // for the remaining argument.
                    LocalDate localDate1 = localDate.minusYears(12L);
                    LocalDate localDate2 = LocalDate.now();

                    Dialog2 dialog2 = AppUtils.createDateRangePicker(
                            activity1, localDate, dayOfWeek,
                            localDate1,
                            localDate2, null,
                            dateSelected1
                    );

                    dialog2.show(activity1.getSupportFragmentManager(), dialog2.toString());
                } else {
                    Logger3.reportError("Data is empty. Should not happen!");
                }
                return;
            }
            case 7: {
                int defaultCode = WeightGoalSetupActivity.defaultCode;
                DisplayState goalState = activity.goalState;
                if (DisplayState.INSTANCE != goalState) {
                    int titleRes = R.string.start_weight;

                    String title = activity.getString(titleRes);
                    PickerTexts dialog = new PickerTexts(title,
                            activity.getString(R.string.save), true);
                    MeasureUnit measureUnit = activity.goalState.unit;
                    // This reads the weight of the goal's start entry, the value a new goal begins
                    // from.
                    float weight1 = activity.goalState.weightValue.startEntry.getWeight();
                    // The picker is preset to the start weight in the goal's unit.
                    WeightPickerValue request = new WeightPickerValue(measureUnit, null, null, weight1);
                    // Request kind 3 is shared by the start and target weight pickers; only the
                    // title, the preset value and the flow differ.
                    PickerRequest pickerRequest = new PickerRequest(3, dialog, request);
                    // The request is stored first and launch follows, so the flow starts with this
                    // request.
                    activity.startWeightFlow.setRequest(pickerRequest);
                    activity.startWeightFlow.launch();
                } else {
                    Logger3.reportError("Data is empty. Should not happen!");
                }
                return;
            }
            default: {
                int defaultCode = WeightGoalSetupActivity.defaultCode;
                DisplayState goalState = activity.goalState;
                if (DisplayState.INSTANCE != goalState) {
                    int titleRes = R.string.goal_weight;
                    String title = activity.getString(titleRes);
                    PickerTexts dialog = new PickerTexts(title,
                            activity.getString(R.string.save), true);
                    MeasureUnit measureUnit1 = activity.goalState.unit;
                    Goal goal = activity.goalState.weightValue.goal;
                    float targetWeight = goal.getTargetWeight();
                    // The picker is preset to the goal's target weight in the goal state's unit.
                    // The two null arguments match the start weight picker.
                    WeightPickerValue request1 = new WeightPickerValue(measureUnit1, null, null, targetWeight);
                    PickerRequest pickerRequest = new PickerRequest(3, dialog, request1);
                    // This uses the same request-then-launch order as the start weight branch, on
                    // targetWeightFlow instead.
                    activity.targetWeightFlow.setRequest(pickerRequest);
                    activity.targetWeightFlow.launch();
                } else {
                    Logger3.reportError("Data is empty. Should not happen!");
                }
                return;
            }
        }
    }
}
