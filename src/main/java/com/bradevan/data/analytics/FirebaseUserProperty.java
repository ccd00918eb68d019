/*
 * Lists user properties, each pairing a short string key with an AsyncValue that supplies its
 * value. Sixteen constants use a DispatchHelper built from a number in 14 to 29, and nine use a
 * DynamicSetting built from a number in 0 to 8. Each number is used once within its class. Each
 * source object is created once at enum initialisation and is reached through the public
 * valueSource field.
 */
package com.bradevan.data.analytics;

import unnamed.AsyncValue;
import unnamed.DispatchHelper;
import unnamed.DynamicSetting;

public enum FirebaseUserProperty {
    PREMIUM_STATUS(
            "premium_status",
            new DispatchHelper(14)
    ),
    REMINDERS(
            "reminders",
            new DispatchHelper(16)
    ),
    REMINDER_HOUR(
            "reminders_hour",
            new DispatchHelper(22)
    ),
    GENDER(
            "gender",
            new DispatchHelper(23)
    ),
    USER_AGE(
            "user_age",
            new DispatchHelper(24)
    ),
    UNITS(
            "units",
            new DispatchHelper(26)
    ),
    COLOR_THEME(
            "color_theme",
            new DispatchHelper(27)
    ),
    PIN_LOCK(
            "pin_lock",
            new DispatchHelper(28)
    ),
    ONBOARDING_CURRENT_WEIGHT(
            "onb_current_weight",
            new DispatchHelper(29)
    ),
    /**
     * This is the first DynamicSetting entry; the two source kinds are interleaved, so position in
     * the list does not tell which kind a constant uses.
     */
    ONBOARDING_TARGET_WEIGHT(
            "onb_target_weight",
            new DynamicSetting(0)
    ),
    /**
     * Passes 25, which falls between numbers used further up, so the numbers do not follow
     * declaration order.
     */
    TARGET_WEIGHT(
            "target_weight",
            new DispatchHelper(25)
    ),
    DIFF_OF_CURRENT_WEIGHT_AND_ONBOARDING_TARGET_WEIGHT(
            "d_cur_weight_onb_target",
            new DynamicSetting(1)
    ),
    DIFF_OF_CURRENT_WEIGHT_AND_TARGET_WEIGHT(
            "d_cur_weight_cur_target",
            new DynamicSetting(2)
    ),
    DIFF_OF_CURRENT_WEIGHT_AND_OLDEST_WEIGHT(
            "d_cur_weight_first_weigh",
            new DynamicSetting(3)
    ),
    ENTRIES_COUNT_2(
            "entries_count_2",
            new DynamicSetting(4)
    ),
    BMI(
            "bmi",
            new DynamicSetting(5)
    ),
    APP_INSTALL_DATE(
            "app_install_date",
            new DynamicSetting(6)
    ),
    LANGUAGE(
            "language",
            new DynamicSetting(7)
    ),
    AVERAGE_WEEKLY_ENTRIES_COUNT(
            "avg_weekly_entries_count",
            new DynamicSetting(8)
    ),
    GOAL_OBJECTIVE(
            "goal_objective",
            new DispatchHelper(15)
    ),
    WEIGHT_TYPE(
            "weight_type",
            new DispatchHelper(17)
    ),
    FONT_SCALE_FACTOR(
            "font_scale_factor",
            new DispatchHelper(18)
    ),
    WIDGET_COUNT(
            "widget_count",
            new DispatchHelper(19)
    ),

    /*
     * Experiments
     */
    EXPERIMENT_THREE_STEP_ONBOARDING(
            "exp_three_step_onb",
            new DispatchHelper(20)
    ),
    EXPERIMENT_MONTHLY_TRIAL(
            "exp_month_no_trial_scrn",
            new DispatchHelper(21)
    );

    /**
     * Keys are shortened and do not always follow the constant name; for example, REMINDER_HOUR
     * uses reminders_hour and DIFF_OF_CURRENT_WEIGHT_AND_OLDEST_WEIGHT uses
     * d_cur_weight_first_weigh.
     */
    public final String key;
    /**
     * Holds either a DispatchHelper or a DynamicSetting; both are AsyncValue sources.
     */
    public final AsyncValue valueSource;

    /**
     * Keeps the given source without checks; every constant passes a freshly constructed one.
     */
    FirebaseUserProperty(String key, AsyncValue valueSource) {
        this.key = key;
        this.valueSource = valueSource;
    }
}
