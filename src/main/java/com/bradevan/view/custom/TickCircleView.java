/*
 * A round checkable control: a RelativeLayout with a centred tick image whose ripple background
 * and tick tint switch between a checked and an unchecked look. setChecked, toggle and setColor
 * all lead to updateAppearance, which rebuilds both drawables from the current flag and color.
 * Clicks toggle the state only after setCheckListener has installed the click handler, and the
 * listener hears only actual changes.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bradevan.R;
import com.bradevan.view.common.Color;

import unnamed.CheckListener;
import android.view.View;
import unnamed.DimensionUtils;
import unnamed.DrawableLoader;

public class TickCircleView extends RelativeLayout implements Checkable {
    public static final int DEFAULT_VALUE = 0;

    public int color;
    public boolean checked;

    public final ImageView tickImage;
    public CheckListener checkListener;


    public TickCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The tick image is created in code and centred with CENTER_IN_PARENT on the layout params
        // that addView gave it.
        tickImage = new ImageView(context);
        addView(tickImage);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tickImage.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        tickImage.setLayoutParams(params);

        // In the layout editor a fixed resource color is used instead of Color.current().
        color = isInEditMode() ?
                context.getColor(R.color.default_color)
                : context.getColor(Color.current().defaultRes);

        // checked starts false, so setChecked(false) changes nothing and calls neither
        // updateAppearance nor the listener; the explicit updateAppearance call draws the initial
        // look.
        setChecked(false);
        updateAppearance();
    }


    /**
     * Loads the ripple drawable and recolours its layer with id background, which must be a
     * GradientDrawable. strokeColor acts only as a switch: any nonzero value gives a gray stroke
     * of stroke_width, and 0 removes the stroke.
     */
    public static RippleDrawable createRippleBackground(int backgroundColor, int strokeColor,
                                                        Context context) {
        RippleDrawable rippleBackground = (RippleDrawable)
                DrawableLoader.loadDrawable(R.drawable.ripple_oval_with_default_color, context);
        GradientDrawable background = (GradientDrawable)
                rippleBackground.findDrawableByLayerId(R.id.background);
        background.setColor(backgroundColor);
        if (0 != strokeColor) {
            background.setStroke(DimensionUtils.getPixelSize(R.dimen.stroke_width, context), context.getColor(R.color.gray));
        } else {
            background.setStroke(0, 0);
        }
        return rippleBackground;
    }


    /**
     * Checked shows a fill in color with no border and a tick in the current foreground color;
     * unchecked shows a transparent fill with a gray border and a light gray tick.
     */
    public final void updateAppearance() {
        if (checked) {
            setBackground(createRippleBackground(
                    color, 0, getContext()));

            tickImage.setImageDrawable(DimensionUtils.getTintedDrawable(
                    R.drawable.ic_done_black_24dp,
                    getContext().getColor(Color.current().foregroundRes),
                    getContext()));
        } else {
            setBackground(createRippleBackground(
                    getContext().getColor(R.color.transparent),
                    getContext().getColor(R.color.gray),
                    getContext()));

            tickImage.setImageDrawable(DimensionUtils.getDrawableWithColor(
                    R.drawable.ic_done_black_24dp, R.color.light_gray, getContext()));
        }
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides are resolved toward tick_size_default and then passed on as EXACTLY, so the
        // layout and its tick image are measured against the final size.
        int desiredSize = DimensionUtils.getPixelSize(R.dimen.tick_size_default, getContext());

        int width = resolveSize(desiredSize, widthMeasureSpec);
        int height = resolveSize(desiredSize, heightMeasureSpec);

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }


    public void setColor(int color) {
        this.color = color;
        updateAppearance();
    }


    @Override
    public final boolean isChecked() {
        return checked;
    }


    @Override
    public final void toggle() {
        setChecked(!checked);
    }


    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
        // Installing a listener also makes clicks toggle the state, replacing any click listener
        // set before.
        setOnClickListener((View view) -> toggle());
    }


    @Override
    public void setChecked(boolean checked) {
        // Calls with the current value skip both the redraw and the notification.
        if (this.checked != checked) {
            this.checked = checked;
            updateAppearance();

            if (null != checkListener) {
                checkListener.onCheckedChanged(checked);
            }
        }
    }
}
