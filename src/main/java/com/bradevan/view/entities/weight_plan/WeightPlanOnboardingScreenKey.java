/*
 * Lists the weight plan onboarding screens in declaration order and gives each one a
 * WeightPlanScreenProvider, built with its own integer argument and exposed through the public
 * final descriptor field typed as ValueProvider7.
 */
package com.bradevan.view.entities.weight_plan;

import unnamed.WeightPlanScreenProvider;
import unnamed.ValueProvider7;

/**
 * List of all possible weight plan onboarding screens.
 */
public enum WeightPlanOnboardingScreenKey {

    SCREEN_1(new WeightPlanScreenProvider(5)),
    SCREEN_2(new WeightPlanScreenProvider(6)),
    SCREEN_2_A(new WeightPlanScreenProvider(7)),
    SCREEN_3(new WeightPlanScreenProvider(8)),
    SCREEN_4(new WeightPlanScreenProvider(9)),
    SCREEN_4_A(new WeightPlanScreenProvider(10)),
    SCREEN_5(new WeightPlanScreenProvider(11)),
    SCREEN_6(new WeightPlanScreenProvider(12)),
    SCREEN_7(new WeightPlanScreenProvider(13)),
    SCREEN_8(new WeightPlanScreenProvider(14));

    /**
     * Every constant passes a new provider instance, so descriptor is non-null for each screen in
     * this enum.
     */
    public final ValueProvider7 descriptor;

    WeightPlanOnboardingScreenKey(ValueProvider7 provider) {
        this.descriptor = provider;
    }
}
