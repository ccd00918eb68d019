/*
 * One onboarding step whose behaviour is chosen by the type given at construction: 0 analytics, 1
 * checkpoints, 2 colour, 3 goal, 4 target weight, 5 and 6 the first and second welcome screens,
 * and any other value the third welcome screen. Each method switches on that type to give the
 * step's fragments, screen key, following screen, finished-event name, arguments and skippability.
 * Following getNextScreen, the welcome screens lead to analytics and then to current weight. Goal
 * leads to target weight and then to checkpoints or reminders, checkpoints lead to reminders, and
 * colour leads to finish.
 */
package unnamed;

import android.os.Bundle;

import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.entities.onboarding.OnboardingScreenKey;

public final class OnboardingStep2 extends OnboardingStep {
    /**
     * Values outside 0 to 6 fall into the default branch of every switch, which is the third
     * welcome screen.
     */
    public final int type;

    public OnboardingStep2(int i) {
        this.type = i;
    }

    @Override
    public final BaseFragment getPrimaryButton() {
        // Builds a new fragment on every call, one kind per type.
        switch (this.type) {
            case 0:
                return new OnboardingAnalyticsFragment();
            case 1:
                return new OnboardingCheckpointsFragment();
            case 2:
                return new OnboardingColorFragment();
            case 3:
                return new OnboardingGoalFragment();
            case 4:
                return new OnboardingTargetWeightFragment();
            case 5:
                return new WelcomeOnboardingFragment();
            case 6:
                return new OnboardingWelcome2Fragment();
            default:
                return new OnboardingWelcome3Fragment();
        }
    }

    @Override
    public final BaseFragment getSecondaryButton() {
        // Only types 0 and 5 have a second fragment; every other type gives null.
        switch (this.type) {
            case 0:
                return new OnboardingAnalyticsSecondaryFragment();
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return new OnboardingNavigationFragment();
            case 6:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final OnboardingScreenKey getCurrentScreen() {
        switch (this.type) {
            case 0:
                return OnboardingScreenKey.ANALYTICS;
            case 1:
                return OnboardingScreenKey.CHECKPOINTS;
            case 2:
                return OnboardingScreenKey.COLOR;
            case 3:
                return OnboardingScreenKey.GOAL;
            case 4:
                return OnboardingScreenKey.TARGET_WEIGHT;
            case 5:
                return OnboardingScreenKey.WELCOME_1;
            case 6:
                return OnboardingScreenKey.WELCOME_2;
            default:
                return OnboardingScreenKey.WELCOME_3;
        }
    }

    @Override
    public final OnboardingScreenKey getNextScreen() {
        int i = this.type;
        // REMINDERS is the next screen after checkpoints, and after target weight when no
        // checkpoints fit.
        OnboardingScreenKey onboardingScreenKey = OnboardingScreenKey.REMINDERS;
        switch (i) {
            case 0:
                return OnboardingScreenKey.CURRENT_WEIGHT;
            case 1:
                return onboardingScreenKey;
            case 2:
                return OnboardingScreenKey.FINISH;
            case 3:
                return OnboardingScreenKey.TARGET_WEIGHT;
            case 4:
                FeatureService featureService = (FeatureService) Modules.getInstance(FeatureService.class);
                ((FeatureFlags) featureService).getClass();
                // The measure unit from the settings provider is passed to countCheckpoints
                // together with the start and target weights from the feature flags.
                UnitProvider2 unitProvider2 = (UnitProvider2) Modules.getInstance(UnitProvider2.class);
                MeasureUnit measureUnit = ((SettingsProvider) unitProvider2).getMeasureUnit();
                FeatureFlags featureFlags = (FeatureFlags) featureService;
                // Without checkpoints between the weights the checkpoints step is skipped
                if (OnboardingCheckpoints.countCheckpoints(measureUnit, featureFlags.startWeight, featureFlags.targetWeight) > 0) {
                    onboardingScreenKey = OnboardingScreenKey.CHECKPOINTS;
                } else {
                    // Logs the same event name that getKey gives for type 1, so the skipped step
                    // is still reported under the checkpoints key.
                    AppUtils3.logSimpleEvent("onboarding_step_checkpoints_finished");
                }
                return onboardingScreenKey;
            case 5:
                return OnboardingScreenKey.WELCOME_2;
            case 6:
                return OnboardingScreenKey.WELCOME_3;
            default:
                return OnboardingScreenKey.ANALYTICS;
        }
    }

    @Override
    public final String getKey() {
        // Gives each step's finished-event name; unknown types share the third welcome screen's
        // name.
        switch (this.type) {
            case 0:
                return "onboarding_step_analytics_finished";
            case 1:
                return "onboarding_step_checkpoints_finished";
            case 2:
                return "onboarding_step_color_finished";
            case 3:
                return "onboarding_step_goal_finished";
            case 4:
                return "onboarding_step_target_weight_finished";
            case 5:
                return "onboarding_step_welcome_1_finished";
            case 6:
                return "onboarding_step_welcome_2_finished";
            default:
                return "onboarding_step_welcome_3_finished";
        }
    }

    @Override
    public Bundle getArguments() {
        // Only the analytics step adds an argument: the key value holds the consent-granted or
        // consent-denied string, taken from the user property logger. Every other type uses the
        // parent's bundle.
        switch (this.type) {
            case 0:
                boolean adIdConsentGranted = ((UserPropertyLogger) ((Marker) Modules.getInstance(Marker.class))).adIdConsentGranted;
                Bundle bundle = new Bundle();
                bundle.putString("value", adIdConsentGranted ? "ad_id_consent_granted" : "ad_id_consent_denied");
                return bundle;
            default:
                return super.getArguments();
        }
    }

    @Override
    public final boolean isSkippable() {
        // Types 1 to 4 can be skipped; analytics, the welcome screens and unknown types cannot.
        switch (this.type) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return false;
            case 6:
                return false;
            default:
                return false;
        }
    }
}
