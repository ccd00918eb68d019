/*
 * Inflates a badge layout and paints its hexagon with a two-color gradient taken from the current
 * theme. Both child image views must exist. Their ids are checked in order, and the first missing
 * one is reported through ErrorHelper.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bradevan.R;
import com.bradevan.view.common.Color;

import unnamed.BadgeBinding;
import unnamed.DimensionUtils;
import unnamed.ErrorHelper;
import unnamed.ViewFinder;

public class BadgeWithAppIcon extends RelativeLayout {

    public final BadgeBinding binding;

    public BadgeWithAppIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_badge_with_app_icon, this);

        // missingId tracks which lookup is in progress, so the failure message names the view that
        // was not found.
        int missingId = R.id.badge_icon;
        ImageView icon = (ImageView) ViewFinder.findChildViewById(this, R.id.badge_icon);
        if (icon != null) {
            missingId = R.id.hexagon;
            ImageView hexagon = (ImageView) ViewFinder.findChildViewById(this, R.id.hexagon);
            if (hexagon != null) {
                this.binding = new BadgeBinding(18, this, icon, hexagon);

                int mainColor = Color.current().getPrimary(0, context);
                int accentColor = Color.current().getSecondary(0, context);
                // Edit mode replaces both theme colors with the same default color, giving a flat
                // fill in the layout preview.
                if (isInEditMode()) {
                    mainColor = context.getColor(R.color.default_color);
                    accentColor = context.getColor(R.color.default_color);
                }

                ((ImageView) binding.hexagon).setImageDrawable(DimensionUtils.createGradientDrawable(getContext(), R.drawable.shape_hexagon, mainColor, accentColor));
                return;
            }
        }
        // Reached only when a required child is missing. The throw keeps the constructor from
        // completing with binding unassigned.
        ErrorHelper.fail("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        throw null;
    }
}
