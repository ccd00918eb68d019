package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bradevan.data.entities.GoalObjective;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.entities.BmiCategory;
import com.bradevan.view.entities.weight_plan.WeightPlanOnboardingScreenKey;

import java.util.Locale;

/**
 * One step of the weight plan onboarding wizard, chosen by an index. Indexes 0 to 7 select
 * particular screens, and any other value acts as the final step. For its step it supplies the
 * screen key, the neighbouring keys, a content fragment and a graphic fragment, a completion
 * analytics event and whether premium is required. Some navigation choices depend on the account's
 * premium status or on the shared view model, fetched through static lookups.
 */
public final class WeightPlanStep
        implements OnboardingStepController {

    public final int step;

    public WeightPlanStep(
            final int step) {

        this.step = step;
    }

    @Override
    public final WeightPlanOnboardingScreenKey getKey() {

        // For example, step 2 maps to SCREEN_2_A, and steps 8 or -1 both map to SCREEN_8.
        switch (step) {

            case 0:
                return WeightPlanOnboardingScreenKey.SCREEN_1;
            case 1:
                return WeightPlanOnboardingScreenKey.SCREEN_2;
            case 2:
                return WeightPlanOnboardingScreenKey.SCREEN_2_A;
            case 3:
                return WeightPlanOnboardingScreenKey.SCREEN_3;
            case 4:
                return WeightPlanOnboardingScreenKey.SCREEN_4;
            case 5:
                return WeightPlanOnboardingScreenKey.SCREEN_5;
            case 6:
                return WeightPlanOnboardingScreenKey.SCREEN_6;
            case 7:
                return WeightPlanOnboardingScreenKey.SCREEN_7;
            default:
                return WeightPlanOnboardingScreenKey.SCREEN_8;
        }
    }

    @Override
    public final WeightPlanOnboardingScreenKey getPreviousKey() {

        switch (step) {

            // The first step has no earlier screen, so it returns null.
            case 0: return null;
            case 1: return WeightPlanOnboardingScreenKey.SCREEN_1;
            case 2: return WeightPlanOnboardingScreenKey.SCREEN_2;
            case 3: {

                // Premium users never saw the pro screen
                return ((AccountServiceImpl) ServiceLocator.get(AccountService.class)).isPremium() ?
                        WeightPlanOnboardingScreenKey.SCREEN_2 :
                        WeightPlanOnboardingScreenKey.SCREEN_2_A;
            }
            case 4: return WeightPlanOnboardingScreenKey.SCREEN_3;
            case 5: return WeightPlanOnboardingScreenKey.SCREEN_4;
            case 6: return WeightPlanOnboardingScreenKey.SCREEN_5;
            case 7: return WeightPlanOnboardingScreenKey.SCREEN_6;
            default: return WeightPlanOnboardingScreenKey.SCREEN_7;
        }
    }

    @Override
    public final WeightPlanOnboardingScreenKey getNextKey() {

        switch (step) {

            case 0: return WeightPlanOnboardingScreenKey.SCREEN_2;
            // Premium accounts skip SCREEN_2_A and go straight to SCREEN_3.
            case 1: {

                return ((AccountServiceImpl) ServiceLocator.get(AccountService.class)).isPremium() ?
                        WeightPlanOnboardingScreenKey.SCREEN_3 :
                        WeightPlanOnboardingScreenKey.SCREEN_2_A;
            }
            case 2: return WeightPlanOnboardingScreenKey.SCREEN_3;
            case 3: return WeightPlanOnboardingScreenKey.SCREEN_4;
            case 4: {

                final WeightPlanViewModel viewModel =
                        (WeightPlanViewModel) OnboardingStepController.obtainInstance();

                // The BMI is computed from the current entry's weight and the goal state's
                // targetWeight, and the result is then mapped to a category.
                final BmiCategory category = BmiCategory.fromBmi(BmiUtils.calculateBmi(
                            viewModel.goalState.currentEntry.getWeight(),
                            viewModel.goalState.targetWeight));

                // When gaining, the step moves forward only at category ordinal 3 or higher;
                // otherwise it moves forward only at ordinal 4 or lower. For example, ordinal 2
                // leads to SCREEN_4_A when gaining and to SCREEN_5 when not gaining. No step index
                // maps to SCREEN_4_A, so this is the only place that reaches it.
                final boolean moveForward = viewModel.isGaining() ?
                        3 <= category.ordinal() :
                        category.ordinal() <= 4;

                return moveForward ?
                        WeightPlanOnboardingScreenKey.SCREEN_5 :
                        WeightPlanOnboardingScreenKey.SCREEN_4_A;
            }
            case 5: return WeightPlanOnboardingScreenKey.SCREEN_6;
            case 6: return WeightPlanOnboardingScreenKey.SCREEN_7;
            case 7: {

                // The second element of the target range must be a non-null Integer. A zero value
                // ends the wizard here, because null is returned.
                final boolean moveForward =
                        ((Integer) ((WeightPlanViewModel) OnboardingStepController.obtainInstance())
                                .goalState.getTargetRange().second).intValue() != 0;

                return moveForward ? WeightPlanOnboardingScreenKey.SCREEN_8 : null;
            }
            // The final step has no next screen.
            default: return null;
        }
    }

    @Override
    public final Fragment createContentFragment() {

        // Returns a new fragment on every call, paired with the same step index as getKey.
        switch (step) {

            case 0: return new WeightPlanOnboardingScreen1Fragment();
            case 1: return new WeightPlanScreen2Fragment();
            case 2: return new WeightPlanOnboardingFragment();
            case 3: return new WeightPlanScreen3Fragment();
            case 4: return new WeightPlanScreen4Fragment();
            case 5: return new WeightPlanScreen5Fragment();
            case 6: return new WeightPlanContentScreen6Fragment();
            case 7: return new WeightPlanScreen7Fragment();
            default: return new WeightPlanScreen8Fragment();
        }
    }

    @Override
    public final Fragment createGraphicFragment() {

        // Each step's graphic fragment matches its content fragment by the same index, with the
        // default case for any other value.
        switch (step) {

            case 0: return new TrendChartFragment();
            case 1: return new ChartFragment();
            case 2: return new ChartColorFragment();
            case 3: return new UserSelectionFragment();
            case 4: return new WeightChartFragment();
            case 5: return new GoalChartFragment();
            case 6: return new WeightPlanGraphicBaseFragment();
            case 7: return new WeightPlanScreen7GraphicFragment();
            default: return new WeightGoalChartFragment();
        }
    }

    /**
     * Logs the event for finishing the current step. The height step also saves the target weight,
     * applies the chosen height unit and then adjusts the start weight.
     */
    @Override
    public final void advance() {

        switch (step) {

            case 0: {

                Analytics.logSimpleEvent("wp_wiz_step_intro_finished");
                break;
            }
            case 1: {

                Analytics.logSimpleEvent("wp_wiz_step_patience_finished");
                break;
            }
            case 2: {

                Analytics.logSimpleEvent("wp_wiz_step_pro_finished");
                break;
            }
            case 3: {

                Analytics.logSimpleEvent("wp_wiz_step_bmi_finished");
                break;
            }
            case 4: {

                final WeightPlanViewModel viewModel =
                        (WeightPlanViewModel) OnboardingStepController.obtainInstance();

                ((ExportCache) ServiceLocator.get(CallbackMarker.class))
                        .save(viewModel.goalState.targetWeight);

                final MeasureUnit heightUnit = viewModel.goalState.heightUnit;

                ((UnitProviderImpl) ServiceLocator.get(UnitProvider.class))
                        .setHeightUnit(heightUnit);

                final Pair2 idealRange =
                        viewModel.goalState.getIdealRange();

                // Keep the target weight inside the ideal range for the new height
                if (idealRange != null) {

                    final Object max = idealRange.second;
                    final Object min = idealRange.first;

                    // Elements of the range are unboxed as Float. When gaining, a start weight
                    // below the minimum is raised to it; otherwise a start weight above the
                    // maximum is lowered to it. For example, with range (55, 70), gaining, and a
                    // start weight of 50, the start weight becomes 55.
                    if (viewModel.isGaining() && viewModel.goalState.startWeight < (Float) min)
                        viewModel.goalState = viewModel.goalState.withStartWeight((Float) min);

                    else if (!viewModel.isGaining() && viewModel.goalState.startWeight > (Float) max)
                        viewModel.goalState = viewModel.goalState.withStartWeight((Float) max);
                }

                final Bundle params = new Bundle();

                params.putString("value", viewModel.heightChanged ?
                        "changed" : "unchanged");

                Analytics.logBundleEvent(params, "wp_wiz_step_height_finished");
                break;
            }
            case 5: {

                final WeightPlanViewModel viewModel =
                        (WeightPlanViewModel) OnboardingStepController.obtainInstance();

                final Bundle params = new Bundle();

                params.putString("value", viewModel.targetChanged ?
                        "changed" : "unchanged");

                params.putString("type",  viewModel.isRecommendedTarget() ?
                        "recommended" : "not_recommended");

                Analytics.logBundleEvent(params, "wp_wiz_step_target_weight_finished");
                break;
            }
            case 6: {

                Analytics.logSimpleEvent("wp_wiz_step_timeframe_finished");
                break;
            }
            case 7: {

                final WeightPlanViewModel viewModel =
                        (WeightPlanViewModel) OnboardingStepController.obtainInstance();

                final Bundle params = new Bundle();

                params.putString("value", viewModel.paceChanged ?
                        "changed" : "unchanged");

                final Context context = viewModel.context;
                final WeightGoalState uiState = viewModel.goalState;

                // Passing Locale.US instead of the device locale keeps the format of the logged
                // weekly goal independent of device settings.
                params.putString("type", WeightFormatter.formatWeight(context, Locale.US,
                        uiState.weightUnit, uiState.weeklyGoal,
                        GoalObjective.LOSE_WEIGHT.equals(viewModel.goalState.objective), true));

                Analytics.logBundleEvent(params, "wp_wiz_step_pace_finished");
                break;
            }
            default: {

                final WeightPlanViewModel viewModel =
                        (WeightPlanViewModel) OnboardingStepController.obtainInstance();

                final Bundle params = new Bundle();

                params.putString("value", viewModel.checkpointsChanged ?
                        "changed" : "unchanged");

                params.putString("type",  viewModel.isRecommendedCheckpoints() ?
                        "recommended" : "not_recommended");

                // The difference between two index values is logged as a string and may be
                // negative. For example, 12 - 9 is logged as "3".
                final int weightIndex = viewModel.goalState.getWeightIndex();
                final WeightGoalState uiState = viewModel.goalState;

                final int currentIndex = CursorUtil.defaultIndex(uiState.weightUnit,
                        uiState.startWeight, uiState.currentEntry.getWeight());

                params.putString("diff", String.valueOf(weightIndex - currentIndex));

                Analytics.logBundleEvent(params, "wp_wiz_step_checkpoints_finished");
                break;
            }
        }
    }

    @Override
    public final boolean requiresPremium() {

        // Only the first three steps are free, and any other index, including out-of-range values,
        // requires premium.
        switch (step) {

            case 0:
            case 1:
            case 2: return false;
            default: return true;
        }
    }
}
