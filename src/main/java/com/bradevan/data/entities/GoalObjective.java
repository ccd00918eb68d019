/*
 * Lists the two directions a goal can take, each pairing a string resource for its label with the
 * fixed value Goal reads and writes in JSON.
 */
package com.bradevan.data.entities;

import androidx.annotation.StringRes;

import com.bradevan.R;

public enum GoalObjective {
    LOSE_WEIGHT(R.string.lose_weight, "lose_weight"),
    GAIN_WEIGHT(R.string.gain_weight, "gain_weight");

    @StringRes
    public final int labelResId;
    public final String jsonValue;

    GoalObjective(int labelResId, String jsonValue) {
        this.jsonValue = jsonValue;
        this.labelResId = labelResId;
    }
}
