/*
 * Lists the features shown in the purchase wizard. Each one has an icon, a title and a subtitle
 * resource. It has five constants, and unlike PremiumFeature it has no CHALLENGES or DEVELOPMENT
 * entry. The declaration order here fixes the order of values().
 */
package com.bradevan.view.entities;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.bradevan.R;

public enum PurchaseWizardFeature {
    WEIGHT_PLAN(R.drawable.ic_28_wizard_weight_plan, R.string.weight_plan, R.string.feature_subtitle_weight_plan),
    CHARTS(R.drawable.ic_28_wizard_charts, R.string.feature_title_charts, R.string.feature_subtitle_charts),
    PIN_LOCK(R.drawable.ic_28_wizard_lock, R.string.premium_item_pin_lock, R.string.add_a_pin_or_fingerprint_lock),
    COLORS(R.drawable.ic_28_wizard_colors, R.string.unlock_color_themes, R.string.feature_subtitle_color_themes),
    AUTOMATIC_BACKUPS(R.drawable.ic_28_wizard_backups, R.string.set_automatic_backups, R.string.feature_subtitle_backups);

    @DrawableRes public final int iconRes;

    @StringRes public final int titleRes;

    @StringRes public final int subtitleRes;

    /**
     * The arguments are stored in icon, title, subtitle order, and the constants above pass them
     * in that same order.
     */
    PurchaseWizardFeature(int iconRes, int titleRes, int subtitleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }
}
