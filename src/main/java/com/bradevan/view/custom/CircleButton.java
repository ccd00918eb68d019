/*
 * A circular icon button built from an inflated layout with background, clickable container, icon
 * and ripple views. The constructor finds those children and fills the style fields, first from
 * overridable defaults and then from XML attributes. It then calls refreshViews, which pushes
 * every field into the child views: tinted icon, oval background with optional stroke, elevation,
 * padding, visible and ripple sizes, and click state. Most setters change one field and rerun
 * refreshViews, so a change to a field shows only after that call.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bradevan.R;
import com.bradevan.view.common.Color;

import unnamed.ViewButtonCircleBinding;
import unnamed.AppUtils3;
import unnamed.DimensionUtils;
import unnamed.Logger3;
import unnamed.Styleable;
import unnamed.ViewFinder;

public class CircleButton extends RelativeLayout {

    /**
     * Final, yet still null while the superclass constructor runs, which is why setClickable and
     * setElevation check it.
     */
    public final ViewButtonCircleBinding binding;

    public int iconColor;
    public int backgroundColor;
    public int strokeColor;
    public int iconRes;
    /**
     * Size index from 0 to 4, small to huge; any other value is reported and treated as medium.
     */
    public int size;
    public float elevation;
    /**
     * -1 means padding is derived from size and elevation in refreshViews; any other value is used
     * on all four sides.
     */
    public int paddingPx;
    public boolean clickable;

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_button_circle, this);
        // missingId always holds the child being looked up, so the exception names the first one
        // absent from the inflated layout.
        int missingId = R.id.background;
        View backgroundView = ViewFinder.findChildViewById(this, R.id.background);
        if (backgroundView != null) {
            missingId = R.id.clickable;
            RelativeLayout clickableLayout = (RelativeLayout) ViewFinder.findChildViewById(this, R.id.clickable);
            if (clickableLayout != null) {
                missingId = R.id.icon;
                ImageView iconView = (ImageView) ViewFinder.findChildViewById(this, R.id.icon);
                if (iconView != null) {
                    missingId = R.id.ripple;
                    View rippleView = ViewFinder.findChildViewById(this, R.id.ripple);
                    if (rippleView != null) {
                        binding = new ViewButtonCircleBinding(this, backgroundView, clickableLayout, iconView, rippleView);

                        iconColor = context.getColor(getDefaultIconColor());
                        iconRes = getDefaultIconRes();
                        size = getDefaultSize();
                        // A default resource of 0 stays 0, a fully transparent color int, instead
                        // of being resolved.
                        backgroundColor = getDefaultBackgroundColor() == 0 ? 0 : context.getColor(getDefaultBackgroundColor());
                        strokeColor = getDefaultStrokeColor() == 0 ? 0 : context.getColor(getDefaultStrokeColor());
                        elevation = 0;
                        paddingPx = -1;

                        if (attrs != null) {
                            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleable.CIRCLE_BUTTON, 0, 0);
                            try {
                                // Each attribute falls back to the value already set, so XML
                                // overrides only what it names.
                                iconColor = a.getColor(5, iconColor);
                                iconRes = a.getResourceId(4, getDefaultIconRes());
                                size = a.getInt(6, getDefaultSize());
                                backgroundColor = a.getColor(3, backgroundColor);
                                strokeColor = a.getColor(7, strokeColor);
                                elevation = a.getDimensionPixelSize(2, 0);
                                paddingPx = a.getDimensionPixelSize(1, -1);
                                // With no id attribute this sets -1, the value of View.NO_ID.
                                setId(a.getResourceId(0, -1));

                            } finally {
                                a.recycle();
                            }
                        }

                        refreshViews();
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    /**
     * Returns a color resource id, which the constructor resolves. These defaults are called from
     * this constructor, so an override must not rely on subclass fields, which are not yet
     * initialized then.
     */
    public int getDefaultIconColor() {
        return isInEditMode() ? R.color.default_color : Color.getCurrent().primary;
    }

    public int getDefaultIconRes() {
        return 0;
    }

    public int getDefaultSize() {
        return 0;
    }

    public int getDefaultBackgroundColor() {
        return R.color.transparent;
    }

    public int getDefaultStrokeColor() {
        return 0;
    }

    public final void refreshViews() {

        // iconRes 0 leaves the current drawable untouched; iconColor 0 clears it.
        if (iconRes != 0) {
            if (iconColor != 0) {
                ((ImageView) binding.iconView).setImageDrawable(DimensionUtils.getTintedIconWithColor(iconRes, iconColor, getContext()));
            } else {
                ((ImageView) binding.iconView).setImageDrawable(null);
            }
        }

        // A new drawable is built on every refresh. The stroke set below still applies because the
        // view holds this same object.
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(backgroundColor);
        ((View) binding.backgroundView).setBackground(circle);
        if (strokeColor != 0) {
            circle.setStroke(DimensionUtils.getDimen(R.dimen.stroke_width, getContext()), strokeColor);
        } else {
            circle.setStroke(0, 0);
        }

        ((RelativeLayout) binding.clickableLayout).setElevation(elevation);
        ((View) binding.backgroundView).setElevation(elevation);
        ((ImageView) binding.iconView).setElevation(elevation);
        ((View) binding.rippleView).setElevation(elevation);

        ((RelativeLayout) binding.clickableLayout).setClipToPadding(false);

        // Calls the superclass directly because this class's four-argument setPadding only logs.
        // The outer layout gets no padding; all spacing goes on clickableLayout.
        super.setPadding(0, 0, 0, 0);

        final int padding = paddingPx;
        if (-1 != padding) {
            ((RelativeLayout) binding.clickableLayout).setPadding(padding, padding, padding, padding);
        } else {

            final Context context = getContext();
            final int size = this.size;
            final int paddingSize;
            if (0 == size) {
                // Half the gap between full size and ripple size, which centers the ripple: full
                // 48 and ripple 40 give 4 on each side.
                paddingSize = (DimensionUtils.getDimen(R.dimen.button_circle_full_size_small, context) - context.getResources().getDimensionPixelSize(R.dimen.button_circle_ripple_size_small)) / 2;
            } else if (1 == size) {
                paddingSize = (DimensionUtils.getDimen(R.dimen.button_circle_full_size_medium, context) - context.getResources().getDimensionPixelSize(R.dimen.button_circle_ripple_size_medium)) / 2;
            } else if (2 == size) {
                paddingSize = (DimensionUtils.getDimen(R.dimen.button_circle_full_size_large, context) - context.getResources().getDimensionPixelSize(R.dimen.button_circle_ripple_size_large)) / 2;
            } else if (3 == size) {
                paddingSize = (DimensionUtils.getDimen(R.dimen.button_circle_full_size_very_large, context) - context.getResources().getDimensionPixelSize(R.dimen.button_circle_ripple_size_very_large)) / 2;
            } else if (4 == size) {
                paddingSize = (DimensionUtils.getDimen(R.dimen.button_circle_full_size_huge, context) - context.getResources().getDimensionPixelSize(R.dimen.button_circle_ripple_size_huge)) / 2;
            } else {
                AppUtils3.recordException(new RuntimeException("Unknown size attribute!"));
                paddingSize = (DimensionUtils.getDimen(R.dimen.button_circle_full_size_medium, context) - context.getResources().getDimensionPixelSize(R.dimen.button_circle_ripple_size_medium)) / 2;
            }

            // With elevation, the padding is at least twice the elevation: padding 4 and elevation
            // 3 give max(4, 6) = 6.
            final int elevationSpace = elevation != 0 ? (int) (Math.max(paddingSize, elevation * 2)) : paddingSize;

            ((RelativeLayout) binding.clickableLayout).setPadding(elevationSpace, elevationSpace, elevationSpace, elevationSpace);
        }

        final int visibleSize;
        final int rippleSize;
        {
            final Context context = getContext();
            final int size = this.size;
            if (0 == size) {
                visibleSize = DimensionUtils.getDimen(R.dimen.button_circle_visible_size_small, context);
                rippleSize = context.getResources().getDimensionPixelSize(R.dimen.button_circle_ripple_size_small);
            } else if (1 == size) {
                visibleSize = DimensionUtils.getDimen(R.dimen.button_circle_visible_size_medium, context);
                rippleSize = context.getResources().getDimensionPixelSize(R.dimen.button_circle_ripple_size_medium);
            } else if (2 == size) {
                visibleSize = DimensionUtils.getDimen(R.dimen.button_circle_visible_size_large, context);
                rippleSize = context.getResources().getDimensionPixelSize(R.dimen.button_circle_ripple_size_large);
            } else if (3 == size) {
                visibleSize = DimensionUtils.getDimen(R.dimen.button_circle_visible_size_very_large, context);
                rippleSize = context.getResources().getDimensionPixelSize(R.dimen.button_circle_ripple_size_very_large);
            } else if (4 == size) {
                visibleSize = DimensionUtils.getDimen(R.dimen.button_circle_visible_size_huge, context);
                rippleSize = context.getResources().getDimensionPixelSize(R.dimen.button_circle_ripple_size_huge);
            } else {
                AppUtils3.recordException(new RuntimeException("Unknown size attribute!"));
                visibleSize = DimensionUtils.getDimen(R.dimen.button_circle_visible_size_medium, context);
                rippleSize = context.getResources().getDimensionPixelSize(R.dimen.button_circle_ripple_size_medium);
            }
        }
        {
            // The background circle takes the visible size and the ripple takes the ripple size,
            // both picked by the same size index as the padding.
            ViewGroup.LayoutParams params = ((View) binding.backgroundView).getLayoutParams();
            params.height = visibleSize;
            params.width = visibleSize;
            ((View) binding.backgroundView).setLayoutParams(params);
        }
        {
            ViewGroup.LayoutParams params = ((View) binding.rippleView).getLayoutParams();
            params.height = rippleSize;
            params.width = rippleSize;
            ((View) binding.rippleView).setLayoutParams(params);
        }

        // INVISIBLE hides the ripple but keeps its space, so the layout does not shift when
        // clickability changes.
        super.setClickable(clickable);
        ((View) binding.rippleView).setVisibility(clickable ? VISIBLE : INVISIBLE);
    }

    public void setSize(int sizeInt) {
        this.size = sizeInt;
        refreshViews();
    }

    /**
     * Pass -1 to go back to size-derived padding.
     */
    public void setPadding(int sizePx) {
        this.paddingPx = sizePx;
        refreshViews();
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        // Outside padding changes are ignored; refreshViews sets padding through super.setPadding
        // and clickableLayout.
        Logger3.logWarning("Settings padding programmatically is not supported!");
    }

    /**
     * colorRes 0 keeps the current background. The stroke is always reset to the default stroke
     * color, dropping any other stroke.
     */
    public void setBackgroundCircleColor(int colorRes) {
        final int defaultStrokeColor = getDefaultStrokeColor();

        if (colorRes != 0) {
            this.backgroundColor = getContext().getColor(colorRes);
        }
        this.strokeColor = defaultStrokeColor != 0 ? getContext().getColor(defaultStrokeColor) : 0;
        refreshViews();
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        // If this runs before the constructor assigns binding, only the field is stored; the
        // constructor's own refreshViews applies it later.
        if (binding != null) {
            refreshViews();
        }
    }

    @Override
    public void setElevation(float elevation) {
        this.elevation = elevation;
        // Same guard as setClickable: without binding the value is only stored until refreshViews
        // runs.
        if (binding != null) {
            refreshViews();
        }
    }
}
