package com.bradevan.modules.purchases;

import com.bradevan.data.purchases.PURCHASE;

/**
 * The RevenueCat offerings the app runs its purchase experiment with (REVENUECAT_OFFERING_ID):
 * which purchase flow follows onboarding and which product it offers first. DEFAULT is the single
 * purchase screen, B the three-step wizard, MONTHLY_NO_TRIAL_EACH_SCREEN the wizard offering the
 * monthly plan without a trial.
 */
public enum ExperimentOffering {
    DEFAULT("default", PURCHASE.SUBSCRIPTION_MONTHLY, OnboardingPurchaseFlow.SINGLE_SCREEN, "control"),
    B("b", PURCHASE.SUBSCRIPTION_MONTHLY, OnboardingPurchaseFlow.WIZARD_3_STEP, "experiment wizard"),
    MONTHLY_NO_TRIAL_EACH_SCREEN("monthly_no_trial_each_screen", PURCHASE.SUBSCRIPTION_YEARLY_TO_MONTHLY,
            OnboardingPurchaseFlow.WIZARD_3_STEP, "experiment monthly without trial");

    /** The offering's identifier in RevenueCat. */
    public final String identifier;
    /** The monthly plan the purchase screens offer. */
    public final PURCHASE selected;
    public final OnboardingPurchaseFlow purchaseFlow;
    /** Which arm of the experiment this is, as shown on the debug screen. */
    public final String source;

    ExperimentOffering(String identifier, PURCHASE selected, OnboardingPurchaseFlow purchaseFlow, String source) {
        this.identifier = identifier;
        this.selected = selected;
        this.purchaseFlow = purchaseFlow;
        this.source = source;
    }

    /** The offering with that identifier, or null for none or an unknown one. */
    public static ExperimentOffering fromId(String identifier) {
        for (ExperimentOffering offering : values()) {
            if (offering.identifier.equals(identifier)) {
                return offering;
            }
        }
        return null;
    }
}
