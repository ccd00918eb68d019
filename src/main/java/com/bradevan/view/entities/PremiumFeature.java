/*
 * Lists seven premium features, each tied only to a title string resource; the enum holds no other
 * data or behaviour.
 */
package com.bradevan.view.entities;

import androidx.annotation.StringRes;

import com.bradevan.R;

public enum PremiumFeature {
    WEIGHT_PLAN(R.string.set_your_weight_plan),
    CHARTS(R.string.premium_item_charts),
    CHALLENGES(R.string.join_more_challenges),
    COLORS(R.string.unlock_color_themes),
    AUTOMATIC_BACKUPS(R.string.set_automatic_backups),
    PIN_LOCK(R.string.premium_item_pin_lock),
    DEVELOPMENT(R.string.support_development);

    /**
     * A string resource id, to be resolved through a Context where it is shown.
     */
    @StringRes
    public final int titleRes;

    PremiumFeature(int titleRes) {
        this.titleRes = titleRes;
    }
}
