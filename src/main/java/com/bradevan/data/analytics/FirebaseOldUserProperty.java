/*
 * Keeps user-property keys, each paired with a generation number; eight keys share generation 1
 * and the last three take 2, 3 and 4 in turn.
 */
package com.bradevan.data.analytics;

/**
 * User properties created in the past.
 */
public enum FirebaseOldUserProperty {
    ENTRIES_COUNT(1, "entries_count"),
    WEIGHT_REMINDERS(1, "weight_reminders"),
    EXPERIMENT_CHALLENGES_ONBOARDING(1, "exp_challenges_onboard"),
    EXPERIMENT_CHALLENGES_FRAGMENT_LIST(1, "exp_challenges_list"),
    CURRENT_WEIGHT(1, "current_weight"),
    EXPERIMENT_STREAK(1, "exp_streak"),
    EXPERIMENT_ONBOARDING_COLOR(1, "exp_onboarding_color"),
    EXPERIMENT_CHALLENGES_ONBOARDING_2(1, "exp_challenges_onboard_2"),

    EXPERIMENT_INITIAL_OFFER(2, "exp_initial_offer"),
    EXPERIMENT_INITIAL_OFFER_2(3, "exp_initial_offer_2"),

    WIDGET_PUSH_DIALOG_SHOWN(4, "widget_push_dialog_shown");

    public final String key;
    /**
     * Ranges from 1 to 4, and several constants may share one value.
     */
    public final int generation;

    /**
     * Takes generation before key, the reverse of the field declarations.
     */
    FirebaseOldUserProperty(int generation, String key) {
        this.key = key;
        this.generation = generation;
    }
}
