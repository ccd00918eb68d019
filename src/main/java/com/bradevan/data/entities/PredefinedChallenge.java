/*
 * Lists fifteen ready-made challenges. Each one carries a stored id, a legacy key, a category, an
 * emoji, name, description and picture resources, three weekly frequencies for the difficulty
 * levels, a default frequency and a reminder time. The constructor copies the description, picture
 * and frequency arguments into several alias fields, so all aliases of one value hold the same
 * number. getByCategory walks values() in declaration order and keeps the first entries of one
 * category, up to a limit.
 */
package com.bradevan.data.entities;

import com.bradevan.R;
import com.bradevan.view.common.Emoji;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

/**
 * The challenges the app offers ready-made. Frequencies are days per week: low, medium and high
 * are the three difficulty choices (frequency1..3 in the same order), defaultFrequency is the one
 * preselected. id (a number) is stored in the database (challenge_kinds.id_predefined) and in backups,
 * key is the "kind" of old backups.
 */
public enum PredefinedChallenge {
    /**
     * Drinking water defaults to 7, its high frequency, while every other entry defaults to its
     * medium value.
     */
    DRINK_WATER(1, "drink_water", Category.DRINK, Emoji.PORTABLE_WATER, R.string.predefined_challenge_name_drink_water, R.string.predefined_challenge_description_drink_water,
            R.drawable.predefined_challenge_drink_water, 3, 5, 7, 7, LocalTime.of(10, 0)),
    /**
     * Entries are grouped by category: three DRINK, then five FOOD, five ACTIVITY and two
     * LIFESTYLE, and getByCategory keeps this order.
     */
    NO_SUGARY_DRINKS(2, "no_sugary_drinks", Category.DRINK, Emoji.CUP_WITH_STRAW, R.string.predefined_challenge_name_no_sugary_drinks, R.string.predefined_challenge_description_no_sugary_drinks,
            R.drawable.predefined_challenge_no_sugary_drinks, 3, 5, 7, 5, LocalTime.of(12, 0)),
    NO_ALCOHOL(3, "no_alcohol", Category.DRINK, Emoji.COCKTAIL_GLASS, R.string.predefined_challenge_name_no_alcohol, R.string.predefined_challenge_description_no_alcohol,
            R.drawable.predefined_challenge_no_alcohol, 3, 5, 7, 5, LocalTime.of(18, 0)),
    /**
     * The frequencies 3, 5 and 7 are days per week for low, medium and high; LocalTime.of(12, 0)
     * is a noon reminder.
     */
    EAT_VEGETABLES(4, "eat_vegetables", Category.FOOD, Emoji.BROCCOLI, R.string.predefined_challenge_name_eat_vegetables, R.string.predefined_challenge_description_eat_vegetables,
            R.drawable.predefined_challenge_eat_vegetables, 3, 5, 7, 5, LocalTime.of(12, 0)),
    HEALTHY_BREAKFAST(5, "healthy_breakfast", Category.FOOD, Emoji.BOWL_WITH_SPOON, R.string.predefined_challenge_name_healthy_breakfast, R.string.predefined_challenge_description_healthy_breakfast,
            R.drawable.predefined_challenge_healthy_breakfast, 3, 5, 7, 5, LocalTime.of(8, 0)),
    NO_SWEETS(6, "no_sweets", Category.FOOD, Emoji.CANDY, R.string.predefined_challenge_name_no_sweets, R.string.predefined_challenge_description_no_sweets,
            R.drawable.predefined_challenge_no_sweets, 3, 5, 7, 5, LocalTime.of(15, 0)),
    NO_FAST_FOOD(7, "no_fast_food", Category.FOOD, Emoji.FRENCH_FRIES, R.string.predefined_challenge_name_no_fast_food, R.string.predefined_challenge_description_no_fast_food,
            R.drawable.predefined_challenge_no_fast_food, 3, 5, 7, 5, LocalTime.of(12, 0)),
    NO_SNACKS(8, "no_snacks", Category.FOOD, Emoji.POPCORN, R.string.predefined_challenge_name_no_snacks, R.string.predefined_challenge_description_no_snacks,
            R.drawable.predefined_challenge_no_snacks, 3, 5, 7, 5, LocalTime.of(20, 0)),
    WALK(9, "walk", Category.ACTIVITY, Emoji.WOMAN_WALKING, R.string.predefined_challenge_name_walk, R.string.predefined_challenge_description_walk,
            R.drawable.predefined_challenge_walk, 3, 5, 7, 5, LocalTime.of(17, 0)),
    /**
     * RUN, WORKOUT and CYCLING use the lower 2, 3, 5 scale, with 3 as the default.
     */
    RUN(10, "run", Category.ACTIVITY, Emoji.MAN_RUNNING, R.string.predefined_challenge_name_run, R.string.predefined_challenge_description_run,
            R.drawable.predefined_challenge_run, 2, 3, 5, 3, LocalTime.of(17, 0)),
    WORKOUT(11, "workout", Category.ACTIVITY, Emoji.MAN_LIFTING_WEIGHTS, R.string.predefined_challenge_name_workout, R.string.predefined_challenge_description_workout,
            R.drawable.predefined_challenge_workout, 2, 3, 5, 3, LocalTime.of(17, 0)),
    CYCLING(12, "cycling", Category.ACTIVITY, Emoji.WOMAN_MOUNTAIN_BIKING, R.string.predefined_challenge_name_cycling, R.string.predefined_challenge_description_cycling,
            R.drawable.predefined_challenge_cycling, 2, 3, 5, 3, LocalTime.of(17, 0)),
    YOGA(13, "yoga", Category.ACTIVITY, Emoji.MAN_IN_LOTUS_POSITION, R.string.predefined_challenge_name_yoga, R.string.predefined_challenge_description_yoga,
            R.drawable.predefined_challenge_yoga, 3, 5, 7, 5, LocalTime.of(19, 0)),
    /**
     * LIFESTYLE has only two entries, so getByCategory(LIFESTYLE, 5) returns a list of two.
     */
    SLEEP_EARLY(14, "sleep_early", Category.LIFESTYLE, Emoji.SLEEPING_FACE, R.string.predefined_challenge_name_sleep_early, R.string.predefined_challenge_description_sleep_early,
            R.drawable.predefined_challenge_sleep_early, 3, 5, 7, 5, LocalTime.of(21, 0)),
    /**
     * The ids run from 1 to 15 in declaration order with no gaps or repeats. Nothing here checks
     * this, so a new entry must take an unused id.
     */
    NO_TV_DINNER(15, "no_tv_dinner", Category.LIFESTYLE, Emoji.TELEVISION, R.string.predefined_challenge_name_no_tv_dinner, R.string.predefined_challenge_description_no_tv_dinner,
            R.drawable.predefined_challenge_no_tv_dinner, 3, 5, 7, 5, LocalTime.of(18, 0));

    /**
     * The order of these constants differs from the grouping order of the challenges.
     * getByCategory compares by identity and never uses ordinals.
     */
    public enum Category {
        ACTIVITY, FOOD, DRINK, LIFESTYLE
    }

    public final int id;
    public final String key;
    /**
     * getByCategory compares this field with ==.
     */
    public final Category category;
    public final Emoji emoji;
    public final int nameResId;
    /**
     * descriptionRes and description hold the same string resource id.
     */
    public final int descriptionRes;
    public final int description;
    /**
     * image, resourceId and pictureRes all hold the drawable id passed as image.
     */
    public final int image;
    public final int resourceId;
    /**
     * The low/medium/high, frequency1..3 and level1..3 fields are three names for the same three
     * numbers; RUN, for example, has 2, 3 and 5 in each set.
     */
    public final int lowFrequency;
    public final int mediumFrequency;
    public final int highFrequency;
    public final int frequency1;
    public final int frequency2;
    public final int frequency3;
    public final int level1Frequency;
    public final int level2Frequency;
    public final int level3Frequency;
    public final int pictureRes;
    /**
     * Taken as given and not checked against the three levels; each listed entry uses one of its
     * own levels.
     */
    public final int defaultFrequency;
    public final LocalTime defaultReminderTime;

    /**
     * Twelve parameters fill twenty-one fields: the extra fields are plain copies, and nothing is
     * computed or validated.
     */
    PredefinedChallenge(int id, String key, Category category, Emoji emoji, int nameResId, int descriptionRes, int image,
                        int lowFrequency, int mediumFrequency, int highFrequency, int defaultFrequency,
                        LocalTime defaultReminderTime) {
        this.id = id;
        this.key = key;
        this.category = category;
        this.emoji = emoji;
        this.nameResId = nameResId;
        this.descriptionRes = descriptionRes;
        this.description = descriptionRes;
        this.image = image;
        this.resourceId = image;
        this.lowFrequency = lowFrequency;
        this.mediumFrequency = mediumFrequency;
        this.highFrequency = highFrequency;
        this.frequency1 = lowFrequency;
        this.frequency2 = mediumFrequency;
        this.frequency3 = highFrequency;
        this.level1Frequency = lowFrequency;
        this.level2Frequency = mediumFrequency;
        this.level3Frequency = highFrequency;
        this.pictureRes = image;
        this.defaultFrequency = defaultFrequency;
        this.defaultReminderTime = defaultReminderTime;
    }

    /** The first count challenges of the category, in declaration order. */
    public static List getByCategory(Category category, int count) {
        // Each call builds a new mutable raw list, so changes a caller makes do not reach later
        // calls.
        List result = new ArrayList();
        for (PredefinedChallenge challenge : values()) {
            // Scanning continues after the list is full, but nothing more is added, and a count of
            // 0 or less gives an empty list. For example, getByCategory(DRINK, 2) gives
            // DRINK_WATER and NO_SUGARY_DRINKS, and getByCategory(FOOD, 10) gives all five FOOD
            // entries.
            if (challenge.category == category && result.size() < count) {
                result.add(challenge);
            }
        }
        // The list is shorter than count when the category has fewer entries.
        return result;
    }
}
