/*
 * Defines the fixed set of achievements as enum constants. Each one bundles a unique string key,
 * string-resource ids for its name and description, an icon name, a secret flag and an
 * AchievementController that serves as its criteria. Six constants use a ChoiceValuesProvider and
 * eleven use a ChallengeTaskHandler, each built from a small integer. That criteria object is
 * created once, when the enum class initialises, and is then shared by every piece of code that
 * reads the constant. The enum declares no methods of its own beyond the constructor, so callers
 * read the public fields directly.
 */
package com.bradevan.data.achievements;

import com.bradevan.R;

import unnamed.AchievementController;
import unnamed.ChallengeTaskHandler;
import unnamed.ChoiceValuesProvider;

/**
 * Constant order sets ordinal() and the order of values(), so inserting or moving a constant
 * shifts both for any code relying on them. Within each criteria class the integers are distinct:
 * ChoiceValuesProvider gets 0 to 5 and ChallengeTaskHandler gets 0 to 10, each used once. They do
 * not follow declaration order; for example, CHALLENGE_COMPLETED passes 0 while
 * NUMBER_OF_WEIGH_INS passes 4.
 */
public enum AchievementType {
    // Number of weigh-ins
    NUMBER_OF_WEIGH_INS(
            "number_of_weight_ins",
            R.string.achievement_name_number_of_weight_ins,
            R.string.achievement_description_number_of_weight_ins,
            "foot",
            false,
            new ChoiceValuesProvider(4)
    ),

    // Days in a row
    WEIGHT_IN_STREAK(
            "weight_in_streak",
            R.string.weight_in_streak,
            R.string.achievement_description_weight_in_streak,
            "fire",
            false,
            new ChoiceValuesProvider(5)
    ),

    // Number of measurements
    NUMBER_OF_MEASUREMENTS(
            "number_of_measurements",
            R.string.achievement_name_number_of_measurements,
            R.string.achievement_description_number_of_measurements,
            "sewing_tape_measure",
            false,
            new ChoiceValuesProvider(2)
    ),

    // Number of photo entries
    NUMBER_OF_PHOTO_ENTRIES(
            "number_of_photo_entries",
            R.string.achievement_name_number_of_photo_entries,
            R.string.achievement_description_number_of_photo_entries,
            "polaroid",
            false,
            new ChoiceValuesProvider(3)
    ),

    // Challenge started
    CHALLENGE_STARTED(
            "challenge_started",
            R.string.achievement_name_challenge_started,
            R.string.achievement_description_challenge_started,
            "rocket",
            false,
            new ChoiceValuesProvider(1)
    ),

    // Challenge completed
    CHALLENGE_COMPLETED(
            "challenge_completed",
            R.string.achievement_name_challenge_completed,
            R.string.achievement_description_challenge_completed,
            "trophy",
            false,
            new ChoiceValuesProvider(0)
    ),

    // Pro version activated
    ACTIVATE_PRO_VERSION(
            "activate_pro_version",
            R.string.achievement_name_activate_pro_version,
            R.string.achievement_description_activate_pro_version,
            "prize",
            false,
            new ChallengeTaskHandler(1)
    ),

    // Change color of app
    CHANGE_PRIMARY_COLOR(
            "change_primary_color",
            R.string.achievement_name_change_primary_color,
            R.string.achievement_description_change_primary_color,
            "paint_bucket",
            false,
            new ChallengeTaskHandler(6)
    ),

    // Backup your data
    BACKUP(
            "backup",
            R.string.achievement_name_backup,
            R.string.achievement_description_backup,
            "protect",
            false,
            new ChallengeTaskHandler(3)
    ),

    // Height added
    ADD_HEIGHT(
            "add_height",
            R.string.achievement_name_add_height,
            R.string.achievement_description_add_height,
            "drawing_compass",
            false,
            new ChallengeTaskHandler(2)
    ),

    // BMI improved
    BMI_IMPROVED(
            "bmi_improved",
            R.string.achievement_name_bmi_improved,
            R.string.achievement_description_bmi_improved,
            "body_positive_female",
            false,
            new ChallengeTaskHandler(4)
    ),

    // Challenge completed without using a "cheat day".
    CHALLENGE_WITHOUT_CHEAT_DAY(
            "challenge_without_cheat_day",
            R.string.achievement_name_challenge_without_cheat_day,
            R.string.achievement_description_challenge_without_cheat_day,
            "gold_medal",
            false,
            new ChallengeTaskHandler(5)
    ),

    // It's been one year since first entry
    ONE_YEAR_SINCE_FIRST_ENTRY(
            "one_year_since_first_entry",
            R.string.achievement_name_one_year_since_first_entry,
            R.string.achievement_description_one_year_since_first_entry,
            "firework_explosion",
            false,
            new ChallengeTaskHandler(9)
    ),

    // Activate the PIN lock
    ACTIVATE_PIN_LOCK(
            "activate_pin_lock",
            R.string.achievement_name_activate_pin_lock,
            R.string.achievement_description_activate_pin_lock,
            "security_lock",
            false,
            new ChallengeTaskHandler(0)
    ),

    // Use 10 "cheat days"
    USE_TEN_CHEAT_DAYS(
            "use_ten_cheat_days",
            R.string.achievement_name_use_ten_cheat_days,
            R.string.achievement_description_use_ten_cheat_days,
            "cards",
            true,
            new ChallengeTaskHandler(10)
    ),

    // No backup made
    NO_BACKUP(
            "no_backup",
            R.string.achievement_name_no_backup,
            R.string.achievement_description_no_backup,
            "poison",
            true,
            new ChallengeTaskHandler(8)
    ),

    // Mark three challenges in one day
    MARK_THREE_CHALLENGES_IN_ONE_DAY(
            "mark_three_challenges_in_one_day",
            R.string.achievement_name_mark_three_challenges_in_one_day,
            R.string.achievement_description_mark_three_challenges_in_one_day,
            "magic_trick",
            true,
            new ChallengeTaskHandler(7)
    );

    /**
     * Lower-snake-case value, distinct across all seventeen constants and separate from name(), so
     * renaming a constant leaves its key unchanged.
     */
    public final String key;
    /**
     * Holds an R.string id, not the text, so it has to be resolved through Android resources
     * before display.
     */
    public final int nameRes;
    /**
     * Resolved the same way as nameRes.
     */
    public final int descriptionRes;
    /**
     * The icon is identified by a String rather than a resource id, so the compiler does not check
     * the name.
     */
    public final String iconName;
    /**
     * True only for USE_TEN_CHEAT_DAYS, NO_BACKUP and MARK_THREE_CHALLENGES_IN_ONE_DAY; false for
     * the other fourteen.
     */
    public final boolean secret;
    /**
     * Declared as the AchievementController supertype so a constant can hold either criteria
     * class.
     */
    public final AchievementController criteria;

    /**
     * Stores every argument as given, with no null or range checks.
     */
    AchievementType(String key, int nameRes, int descriptionRes, String iconName, boolean secret, AchievementController criteria) {
        this.key = key;
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
        this.iconName = iconName;
        this.secret = secret;
        this.criteria = criteria;
    }
}
