/*
 * Draws a small pill label: a horizontal two-colour gradient background with rounded corners, with
 * a tinted image on top. initView inflates the layout and binds both images. It then takes default
 * colours from the current palette, or from fixed resources in the layout editor, lets XML
 * attributes override them, and builds the drawables. Every colour setter stores its value and
 * calls refreshDrawables, which rebuilds both images from the colour fields. onMeasure sizes the
 * pill at 53 by 22 dp unless the parent's spec limits or fixes it.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;

import com.bradevan.R;
import com.bradevan.view.common.Color;

import unnamed.DimensionUtils;
import unnamed.ViewPremiumTagBinding;
import unnamed.Styleables;
import unnamed.ViewFinder;
import unnamed.ViewUtils;

public class PremiumTag extends RelativeLayout {

    /**
     * Filled only by initView, and only the two-argument constructor calls initView.
     */
    public ViewPremiumTagBinding binding;

    public int textColor;
    public int pillLeftColor;
    public int pillRightColor;
    /**
     * Zero means no border. Any other value only switches the border on, because the border is
     * drawn in textColor.
     */
    public int strokeColor;

    public PremiumTag(Context context) {
        super(context);
    }

    public PremiumTag(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.strokeColor = 0;

        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_premium_tag, this);

        ViewPremiumTagBinding found = null;
        int missingId = R.id.background;
        ImageView background = (ImageView) ViewFinder.findChildViewById(this, R.id.background);
        if (background != null) {
            missingId = R.id.text;
            ImageView text = (ImageView) ViewFinder.findChildViewById(this, R.id.text);
            if (text != null) {
                found = new ViewPremiumTagBinding(this, background, text);
            }
        }
        // missingId names the first child that was not found.
        if (found == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        }
        binding = found;

        strokeColor = 0;
        if (isInEditMode()) {
            textColor = getContext().getColor(R.color.white);
        } else {
            textColor = context.getColor(Color.getCurrent().textColorRes);
        }
        if (isInEditMode()) {
            pillLeftColor = getContext().getColor(R.color.default_color);
        } else {
            pillLeftColor = Color.getCurrent().getStartColor(0, context);
        }

        if (isInEditMode()) {
            pillRightColor = getContext().getColor(R.color.default_color);
        } else {
            pillRightColor = Color.getCurrent().getEndColor(0, context);
        }

        if (attrs != null) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, Styleables.PREMIUM_TAG, 0, 0);
            try {
                // Each attribute defaults to the value set just above, so only attributes present
                // in XML change anything.
                strokeColor = attributes.getColor(2, strokeColor);
                textColor = attributes.getColor(3, textColor);
                pillLeftColor = attributes.getColor(0, pillLeftColor);
                pillRightColor = attributes.getColor(1, pillRightColor);

            } finally {
                attributes.recycle();
            }
        }

        refreshDrawables();
    }

    /**
     * New drawables are built on every call, so each setter replaces both images outright.
     */
    public final void refreshDrawables() {
        ((ImageView) binding.text).setImageDrawable(
                DimensionUtils.getTintedDrawable(
                        2131231149,
                        textColor,
                        getContext()
                )
        );

        ((ImageView) binding.background).setImageDrawable(getBackgroundPill());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Context context = getContext();

        // resolveSize keeps 53 dp when the spec is unspecified, caps it at the limit under
        // AT_MOST, and takes the given size under EXACTLY; an AT_MOST of 40 dp yields 40 dp.
        // Children are then measured against these exact sizes.
        int desiredWidth = ViewUtils.dpToPxInt(53, context);
        int width = resolveSize(desiredWidth, widthMeasureSpec);

        int desiredHeight = ViewUtils.dpToPxInt(22, context);
        int height = resolveSize(desiredHeight, heightMeasureSpec);

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        );
    }

    private GradientDrawable getBackgroundPill() {
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{
                        pillLeftColor, pillRightColor
                }
        );
        gradientDrawable.setCornerRadius(
                getContext().getResources().getDimension(R.dimen.corner_radius_large)
        );

        // A zero stroke colour gives no border. Otherwise the border uses the stroke_width
        // dimension and textColor, so it matches the label image.
        if (strokeColor == 0) {
            gradientDrawable.setStroke(0, 0);
        } else {
            gradientDrawable.setStroke(
                    DimensionUtils.getDimensionPx(R.dimen.stroke_width, getContext()),
                    textColor
            );
        }

        return gradientDrawable;
    }

    /**
     * Takes both pill colours and the text colour from one palette entry; strokeColor is left as
     * it was.
     */
    public void setPillColor(Color color) {
        Context context = getContext();

        this.pillLeftColor = color.getStartColor(0, context);
        this.pillRightColor = color.getEndColor(0, context);

        this.textColor = context.getColor(color.textColorRes);

        refreshDrawables();
    }

    public void setPillLeftColorInt(@ColorInt int colorInt) {
        this.pillLeftColor = colorInt;

        refreshDrawables();
    }

    public void setPillRightColorInt(@ColorInt int colorInt) {
        this.pillRightColor = colorInt;

        refreshDrawables();
    }

    public void setTextColorInt(@ColorInt int colorInt) {
        this.textColor = colorInt;

        refreshDrawables();
    }
}
