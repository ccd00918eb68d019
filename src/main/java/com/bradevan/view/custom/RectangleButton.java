/*
 * A card-style button built from an inflated layout holding a card, an icon, a premium tag and a
 * label, styled from a stored color, an optional disabled color and an integer type. The
 * constructor stores the color first, then calls applyType, applyText and setIcon, which read the
 * stored type and color. The color, type and enabled setters all re-run applyType to repaint the
 * card. Clicks on the card reach dispatchClicked, which picks the premium or the normal listener,
 * and onMeasure sizes the width from the label when the parent leaves it open.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.google.android.material.card.MaterialCardView;

import unnamed.ViewButtonRectangleBinding;
import unnamed.AppUtils3;
import unnamed.ColorMixer;
import unnamed.DimensionUtils;
import unnamed.Styleables;
import unnamed.ViewFinder;

public class RectangleButton extends RelativeLayout {
    public static final int DEFAULT_STYLE = 0;

    /**
     * Raw ARGB button color; getButtonColor treats 0 as not set and falls back to the theme color.
     */
    public int color;
    /**
     * Color shown while disabled; 0 means getButtonColor derives one from color instead.
     */
    public int disabledColor;
    /**
     * Type 0 fills the card with the button color, and types 1 to 3 apply it as a stroke color;
     * applyText, resolveTextColor and setIcon also read it.
     */
    public int type;

    /**
     * Scratch objects reused by onMeasure, so measuring the label allocates nothing per pass.
     */
    public final Paint textPaint;
    public final Rect textBounds;

    public final ViewButtonRectangleBinding views;

    /**
     * Kept here rather than on the view, because setOnClickListener is overridden and clicks
     * arrive through the card via dispatchClicked.
     */
    public View.OnClickListener clickListener;
    public OnClickListener premiumClickListener;

    /**
     * Keeps the label's current typeface family but makes it bold for types 0 and 1 and normal
     * otherwise; requestLayout is needed because onMeasure derives the width from the text.
     */
    public final void applyText(int textColor, CharSequence str) {
        ((TextView) views.textView).setTextColor(textColor);

        Typeface typeface = ((TextView) views.textView).getTypeface();
        ((TextView) views.textView).setTypeface(typeface, type == 0 || 1 == type ? Typeface.BOLD : Typeface.NORMAL);

        ((TextView) views.textView).setText(str);

        requestLayout();
    }

    /**
     * Each branch sets only the card properties it names and leaves the rest as they were.
     */
    public final void applyType(
            int type,
            Context context
    ) {
        this.type = type;

        if (0 == type) {
            ((MaterialCardView) views.background).setCardBackgroundColor(getButtonColor());
        } else if (1 == type) {
            ((MaterialCardView) views.background).setStrokeColor(getButtonColor());
            ((MaterialCardView) views.background).setStrokeWidth(DimensionUtils.dimensionPixelSize(R.dimen.stroke_width, context));

            ((MaterialCardView) views.background).setCardBackgroundColor(context.getColor(R.color.foreground_element));
        } else if (2 == type) {
            ((MaterialCardView) views.background).setStrokeColor(getButtonColor());
            ((MaterialCardView) views.background).setStrokeWidth(DimensionUtils.dimensionPixelSize(R.dimen.stroke_width, context));

            ((MaterialCardView) views.background).setCardElevation(0.f);
        } else if (3 == type) {
            ((MaterialCardView) views.background).setStrokeColor(getButtonColor());

            ((MaterialCardView) views.background).setCardElevation(0.f);
        } else {
            // Unknown types are recorded and replaced by DEFAULT_STYLE; the recursion stops at
            // once because 0 is handled by the first branch.
            AppUtils3.recordException(
                    new RuntimeException("Unknown type attribute!")
            );

            applyType(DEFAULT_STYLE, context);
        }
    }

    /**
     * Returns a fixed default color in the layout editor, otherwise the stored color, or the theme
     * color when that is 0; while disabled it returns disabledColor, or ColorMixer.mix of the
     * color, 0.5 and white when disabledColor is 0.
     */
    private int getButtonColor() {
        Context context = getContext();

        if (isInEditMode()) {
            return context.getColor(R.color.default_color);
        }

        int color = this.color;
        if (0 == color) {
            // Record for analysis and fall back to the theme color.
            AppUtils3.recordException(
                    new RuntimeException("Color is not defined. Should not happen")
            );

            color = context.getColor(Color.getCurrent().colorRes);
        }

        // Example: when disabled with disabledColor 0 the result comes from the mix; with a
        // disabledColor set, that value is returned as it is and color is ignored.
        if (!isEnabled()) {
            if (0 != disabledColor) {
                return disabledColor;
            }

            return ColorMixer.mix(color, .5f, context.getColor(R.color.white));
        }

        return color;
    }

    public RectangleButton(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);

        // Inflate the actual layout.
        View.inflate(context, R.layout.view_button_rectangle, this);

        // Look up the child views; fail if one is missing.
        int missingId = R.id.background;
        // missingId is advanced before each lookup, so when the nesting falls through, the
        // exception names the first child that was not found.
        MaterialCardView background = (MaterialCardView) ViewFinder.findChild(this, R.id.background);
        if (background != null) {
            missingId = R.id.icon;
            ImageView iconView = (ImageView) ViewFinder.findChild(this, R.id.icon);
            if (iconView != null) {
                missingId = R.id.premium_tag;
                PremiumTag premiumTag = (PremiumTag) ViewFinder.findChild(this, R.id.premium_tag);
                if (premiumTag != null) {
                    missingId = R.id.text;
                    TextView textView = (TextView) ViewFinder.findChild(this, R.id.text);
                    if (textView != null) {
                        this.views = new ViewButtonRectangleBinding(this, background, iconView, premiumTag, textView);

                        // 0 marks the disabled color as unset until setDisabledColorInt is called.
                        this.disabledColor = 0;

                        // Without attrs, the type, color, text and icon are not applied here, so
                        // color stays 0 until a setter runs.
                        if (null != attrs) {
                            TypedArray attributes = context.getTheme()
                                    .obtainStyledAttributes(attrs, Styleables.RECTANGLE_BUTTON, 0, 0);

                            try {
                                // In the layout editor the theme lookup is skipped; getButtonColor
                                // and resolveTextColor return the default color there.
                                if (!isInEditMode()) {
                                    Color themeColor = Color.getCurrent();

                                    // Attribute 2 is the color, defaulting to the theme color.
                                    // It is only stored here; applyType below uses it once the type is known.
                                    this.color =
                                            attributes.getColor(
                                                    2,
                                                    getContext().getColor(themeColor.colorRes)
                                            );
                                }

                                // Attribute 4 is the type, default 0; it is applied after the
                                // color is stored, so the card gets that color.
                                applyType(attributes.getInt(4, 0), context);

                                CharSequence buttonText = attributes.getText(1);
                                // The text color depends on the type just applied, so this call
                                // must follow applyType.
                                applyText(resolveTextColor(context), buttonText);

                                // Attribute 3 is an icon resource, tinted according to the type; 0
                                // leaves no icon.
                                setIcon(attributes.getResourceId(3, 0));

                                // Attribute 0 becomes this view's id, or View.NO_ID when absent.
                                int id = attributes.getResourceId(
                                        0, View.NO_ID
                                );

                                setId(id);
                            } finally {
                                // Recycled in finally so the TypedArray is released even if a read
                                // throws.
                                attributes.recycle();
                            }
                        }

                        // The tag starts hidden, so clicks go to the normal listener until
                        // setPremiumTagVisible(true) is called.
                        setPremiumTagVisible(false);

                        // Clicks on the card are forwarded to this view's listeners.
                        ((MaterialCardView) views.background).setOnClickListener(this::dispatchClicked);

                        // onMeasure, the only user of these, runs after construction.
                        textPaint = new Paint();
                        textBounds = new Rect();
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    /**
     * Ignores clicks while disabled. If the tag is visible and a premium listener is set, that
     * listener receives the tag view; otherwise the normal listener receives this button, even
     * when the tag is visible.
     */
    private void dispatchClicked(View ignore) {
        if (!isEnabled()) {
            return;
        }

        if (((PremiumTag) views.premiumTag).getVisibility() == View.VISIBLE && premiumClickListener != null) {
            premiumClickListener.onClick((PremiumTag) views.premiumTag);
        } else if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    /**
     * When the width is not exact, the wanted width is the label's text bounds plus twice the
     * large margin and twice the normal margin, clamped by resolveSize and passed on as exact.
     * Example: 100px text, 16px large and 8px normal margins give 148, which becomes 120 under
     * AT_MOST 120 and stays 148 under UNSPECIFIED.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1_073_741_824 /* MeasureSpec.EXACTLY */ != MeasureSpec.getMode(widthMeasureSpec)) {
            Typeface typeface = ((TextView) views.textView).getTypeface();
            textPaint.setTypeface(typeface);
            textPaint.setTextSize(((TextView) views.textView).getTextSize());

            CharSequence text = ((TextView) views.textView).getText();
            String str = text.toString();
            // The label's own typeface and size are copied into textPaint first, so these bounds
            // match the drawn glyphs.
            textPaint.getTextBounds(str, 0, str.length(), textBounds);

            int width = textBounds.width();

            Context context = getContext();

            width += 2 * DimensionUtils.dimensionPixelSize(R.dimen.large_margin, context);
            width += 2 * DimensionUtils.dimensionPixelSize(R.dimen.normal_margin, context);
            width = View.resolveSize(width, widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * @param str Text to be displayed.
     */
    public void setText(CharSequence str) {
        // Recomputes the text color from the current type on each call, replacing any earlier
        // setTextColor.
        applyText(resolveTextColor(getContext()), str);
    }

    /**
     * Resolves the string resource, then styles it the same way as setText(CharSequence).
     */
    public void setText(int resId) {
        String str = getContext().getString(resId);
        applyText(resolveTextColor(getContext()), str);
    }

    /**
     * Type 0 draws text on a filled card, so it uses the theme's on-color; the other types use the
     * theme color itself, and edit mode gets a fixed default.
     */
    public final int resolveTextColor(Context context) {
        if (isInEditMode()) {
            return context.getColor(R.color.default_color);
        }

        if (type == 0) {
            return context.getColor(Color.getCurrent().onColorRes);
        } else {
            return context.getColor(Color.getCurrent().colorRes);
        }
    }

    /**
     * Tints the icon the same way as the text: on-color for type 0, theme color otherwise;
     * resource id 0 removes the drawable.
     */
    public void setIcon(int resId) {
        if (0 != resId) {
            Color color1;
            if (type == 0) {
                color1 = Color.getCurrent();
                ((ImageView) views.iconView).setImageDrawable(DimensionUtils.tintedDrawable(resId, getContext().getColor(color1.onColorRes), getContext()));
            } else {
                color1 = Color.getCurrent();
                ((ImageView) views.iconView).setImageDrawable(DimensionUtils.tintedDrawable(resId, getContext().getColor(color1.colorRes), getContext()));
            }
        } else {
            ((ImageView) views.iconView).setImageDrawable(null);
        }
    }

    /**
     * super is not called, so the listener is only stored for dispatchClicked and this view itself
     * is not made clickable here.
     */
    @Override
    public void setOnClickListener(final View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    /**
     * This listener receives the premium tag view when the tag is visible at click time.
     */
    public void setOnPremiumClickListener(View.OnClickListener premiumClickListener) {
        this.premiumClickListener = premiumClickListener;
    }

    /**
     * Restyles only the card; text weight, text color and icon tint follow the new type only after
     * setText or setIcon runs again.
     */
    public void setType(int type) {
        applyType(type, getContext());
    }

    public void setColor(final Color color) {
        setColorInt(getContext().getColor(color.colorRes));
    }

    /**
     * Re-runs applyType so the new color reaches the card; text and icon colors come from the
     * theme, not from this value.
     */
    public void setColorInt(int color) {
        this.color = color;

        Context context = getContext();
        applyType(this.type, context);
    }

    public void setColorRes(int colorResId) {
        setColorInt(getContext().getColor(colorResId));
    }

    /**
     * Shows on the card only while it is disabled; passing 0 returns to the mixed color.
     */
    public void setDisabledColorInt(int disabledColor) {
        this.disabledColor = disabledColor;

        Context context = getContext();
        applyType(this.type, context);
    }

    public void setPremiumTagColor(final Color color) {
        ((PremiumTag) views.premiumTag).setPillColor(color);
    }

    /**
     * INVISIBLE rather than GONE keeps the tag's space in the layout whether it is shown or not.
     */
    public void setPremiumTagVisible(boolean visible) {
        ((PremiumTag) views.premiumTag).setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setTextColor(int textColor) {
        ((TextView) views.textView).setTextColor(textColor);
    }

    /**
     * Also enables the card, which receives the clicks, and re-runs applyType so getButtonColor
     * switches to or from the disabled color.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        ((MaterialCardView) views.background).setEnabled(enabled);

        Context context = getContext();
        applyType(this.type, context);
    }
}
