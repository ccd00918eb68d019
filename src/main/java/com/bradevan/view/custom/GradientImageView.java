/*
 * An image view that shows a white-tinted icon over a rounded top-to-bottom gradient background,
 * both read from XML attributes.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bradevan.R;

import unnamed.DimensionUtils;
import unnamed.Styleable;

public class GradientImageView extends AppCompatImageView {

    public GradientImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleable.GRADIENT_IMAGE_VIEW, 0, 0);
            try {
                setIcon(a.getResourceId(0, 0));
                final int startColor = a.getResourceId(2, 0);
                final int endColor = a.getResourceId(1, 0);
                // Both colors must be given; if either is missing, no gradient background is set.
                if (startColor != 0 && endColor != 0) {
                    applyGradient(startColor, endColor);
                }
            } finally {
                a.recycle();
            }
        }
    }

    public void setIcon(int iconRes) {
        // A resource of 0 clears the image instead of tinting.
        if (iconRes == 0) {
            setImageDrawable(null);
        } else {
            setImageDrawable(DimensionUtils.getTintedIcon(iconRes, R.color.white, getContext()));
        }
    }

    /**
     * Takes color resource ids, not color ints; they are resolved here, the start color at the top
     * and the end color at the bottom.
     */
    public final void applyGradient(int colorStart, int colorEnd) {
        final int[] gradientColors = new int[2];
        gradientColors[0] = getContext().getColor(colorStart);
        gradientColors[1] = getContext().getColor(colorEnd);

        final GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
        // Rounded with the small corner radius dimension.
        gradient.setCornerRadius(DimensionUtils.getDimen(R.dimen.corner_radius_small, getContext()));
        setBackground(gradient);
    }
}
