/*
 * The two onboarding purchase layouts: one screen or a three-step wizard.
 */
package com.bradevan.modules.purchases;

public enum OnboardingPurchaseFlow {

    SINGLE_SCREEN,
    WIZARD_3_STEP       // 3-step wizard

}
