/*
 * Gives each achievement state a tone word and its colours. LOCKED and HIGHEST use fixed gray and
 * gold resources. EARNED always follows whatever theme Color.getCurrent returns at call time. The
 * four colour methods do not all agree for LOCKED: getColorResId returns text_gray, while the
 * three resolving methods use gray. HIGHEST uses light_gold for both its light and its secondary
 * colour.
 */
package com.bradevan.view.entities;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.bradevan.R;
import com.bradevan.view.common.Color;

public enum AchievementState {
    LOCKED("silver"),
    EARNED("color"),
    HIGHEST("gold");

    public final String tone;

    AchievementState(String tone) {
        this.tone = tone;
    }

    @ColorInt
    public final int getColor(Context context) {
        // The checks run from LOCKED to HIGHEST, so anything else, which here is only EARNED,
        // falls through to the theme colour.
        if (LOCKED.equals(this)) {
            return context.getColor(R.color.gray);
        } else if (HIGHEST.equals(this)) {
            return context.getColor(R.color.gold);
        } else {
            return context.getColor(Color.getCurrent().colorRes);
        }
    }

    /**
     * Returns a resource id rather than a resolved colour, so it needs no Context. The caller
     * resolves it.
     */
    @ColorRes
    public final int getColorResId() {
        if (LOCKED.equals(this)) {
            return R.color.text_gray;
        } else if (HIGHEST.equals(this)) {
            return R.color.gold;
        } else {
            return Color.getCurrent().colorRes;
        }
    }

    @ColorInt
    public final int getLightColor(Context context) {
        if (LOCKED.equals(this)) {
            return context.getColor(R.color.gray);
        } else if (HIGHEST.equals(this)) {
            return context.getColor(R.color.light_gold);
        } else {
            // For EARNED, the colour is delegated to the current theme's own light-colour method.
            return Color.getCurrent().getLightColor(0, context);
        }
    }

    @ColorInt
    public final int getSecondaryColor(Context context) {
        if (LOCKED.equals(this)) {
            return context.getColor(R.color.gray);
        } else if (HIGHEST.equals(this)) {
            return context.getColor(R.color.light_gold);
        } else {
            return Color.getCurrent().getSecondaryColor(0, context);
        }
    }
}
