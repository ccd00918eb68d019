package com.bradevan.modules.purchases;

/**
 * The RevenueCat offerings the app runs its purchase experiment with (REVENUECAT_OFFERING_ID):
 * DEFAULT shows the single purchase screen after onboarding, B the three-step wizard, and
 * MONTHLY_NO_TRIAL_EACH_SCREEN the wizard with a monthly plan without trial on each screen.
 */
public enum ExperimentOffering {
    DEFAULT("default"),
    B("b"),
    MONTHLY_NO_TRIAL_EACH_SCREEN("monthly_no_trial_each_screen");

    /** The offering's identifier in RevenueCat. */
    public final String id;

    ExperimentOffering(String id) {
        this.id = id;
    }

    /** The offering with that identifier, or null for none or an unknown one. */
    public static ExperimentOffering fromId(String id) {
        for (ExperimentOffering offering : values()) {
            if (offering.id.equals(id)) {
                return offering;
            }
        }
        return null;
    }
}
