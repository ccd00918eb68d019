/*
 * Lists the onboarding screens in declaration order and gives each one a descriptor, which is a
 * ValueProvider7 exposed as a public final field.
 */
package com.bradevan.view.entities.onboarding;

import unnamed.ValueProvider7;
import unnamed.ChallengeFormatter;
import unnamed.SwitchDispatcher;

/**
 * List of all possible onboarding screens.
 */
public enum OnboardingScreenKey {

    WELCOME_1(new ChallengeFormatter(28)),
    WELCOME_2(new ChallengeFormatter(29)),
    WELCOME_3(new SwitchDispatcher(0)),
    ANALYTICS(new SwitchDispatcher(1)),
    CURRENT_WEIGHT(new SwitchDispatcher(2)),
    GOAL(new SwitchDispatcher(3)),
    CHECKPOINTS(new SwitchDispatcher(4)),
    TARGET_WEIGHT(new SwitchDispatcher(5)),
    REMINDERS(new SwitchDispatcher(6)),
    COLOR(new SwitchDispatcher(7)),
    /**
     * FINISH has a null descriptor, so any code that reads descriptor must handle null for this
     * constant.
     */
    FINISH(null);

    public final ValueProvider7 descriptor;

    OnboardingScreenKey(ValueProvider7 descriptor) {
        this.descriptor = descriptor;
    }

}
