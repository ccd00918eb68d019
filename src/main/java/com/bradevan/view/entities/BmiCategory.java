/*
 * Maps a BMI number to one of eight categories, each with a lower bound, a label and a colour. The
 * constants must stay in ascending lowerBound order, because fromBmi and next both rely on
 * declaration order. fromBmi picks a category, and getProgressPercent then measures how far the
 * BMI lies between that category's bound and the next one's.
 */
package com.bradevan.view.entities;

import androidx.annotation.Nullable;

import com.bradevan.R;
import com.bradevan.view.common.Color;

import unnamed.Logger3;

public enum BmiCategory {
    VERY_SEVERELY_UNDERWEIGHT(0, R.string.bmi_very_severely_underweight, Color.CUSTOM_4),
    SEVERELY_UNDERWEIGHT(16, R.string.bmi_severely_underweight, Color.CUSTOM_2),
    UNDERWEIGHT(17, R.string.bmi_underweight, Color.CUSTOM_9),
    NORMAL(18.5f, R.string.bmi_normal, Color.CUSTOM_19),
    OVERWEIGHT(25, R.string.bmi_overweight, Color.CUSTOM_22),
    OBESE_CLASS_1(30, R.string.bmi_obese_class_1, Color.CUSTOM_12),
    OBESE_CLASS_2(35, R.string.bmi_obese_class_2, Color.CUSTOM_14),
    OBESE_CLASS_3(40, R.string.bmi_obese_class_3, Color.CUSTOM_15);

    public final float lowerBound;
    public final int labelRes;
    public final Color color;

    BmiCategory(float lowerBound, int labelRes, Color color) {
        this.lowerBound = lowerBound;
        this.labelRes = labelRes;
        this.color = color;
    }

    public static BmiCategory fromBmi(float bmi) {
        BmiCategory retBmiCategory = null;

        // The scan keeps the last category whose bound does not exceed bmi and stops at the first
        // one that does. For 26.3, NORMAL and OVERWEIGHT pass, OBESE_CLASS_1 at 30 stops the scan,
        // and the result is OVERWEIGHT.
        for (BmiCategory bmiCategory : BmiCategory.values()) {
            if (bmi >= bmiCategory.lowerBound) {
                retBmiCategory = bmiCategory;
            } else {
                break;
            }
        }

        // A negative bmi or NaN fails even the bound of 0, which leaves the result null, so the
        // lowest category is used.
        if (retBmiCategory == null) {
            return BmiCategory.VERY_SEVERELY_UNDERWEIGHT;
        }

        return retBmiCategory;
    }

    @Nullable
    public final BmiCategory next() {
        int currentItemIndex = this.ordinal();
        int nextItemIndex = currentItemIndex + 1;

        BmiCategory[] allBmiCategories = BmiCategory.values();
        if (nextItemIndex < allBmiCategories.length) {
            return allBmiCategories[nextItemIndex];
        } else {
            // OBESE_CLASS_3 has no successor, which is why callers must handle null.
            return null;
        }
    }

    public final int getProgressPercent(float bmi) {
        if (lowerBound <= bmi) {
            BmiCategory next = next();
            final float delta = 0.1f; // 100% is reached slightly below the next category's lower bound
            if ((next == null) || (next.lowerBound > bmi)) {
                if (next != null) {
                    // Example for NORMAL with bmi 22: (22 - 18.5) / (25 - 0.1 - 18.5) = 3.5 / 6.4,
                    // which rounds to 55. A bmi of 24.95 gives 101, which the clamp caps at 100.
                    return Math.max(0, Math.min(100, Math.round((bmi - lowerBound) / (next.lowerBound - delta - lowerBound) * 100)));
                } else {
                    return 100;
                }
            } else {
                Logger3.logError("Bmi is higher than higher bound. Should not happen!");
            }
        } else {
            Logger3.logError("Bmi is below lower bound. Should not happen!");
        }
        // A bmi outside this category's range is logged and reported as 0% instead of throwing.
        return 0;
    }
}
