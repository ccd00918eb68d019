/*
 * A top bar with a back arrow, title, subtitle and divider, inflated from a layout. The
 * constructor requires all five children and reads from the attributes whether the top inset
 * applies. It then applies XML text, colors and divider, tints the arrow from the current color
 * set, and routes taps on the clickable area to backClickListener. When window insets change and
 * the top inset applies, the bar grows by the inset and pads its content down by the same amount.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.insets.InsetType;

import unnamed.BackClickListener;
import unnamed.ViewHeaderBinding;
import unnamed.DimensionUtils;
import unnamed.SelectableView;
import unnamed.StateBaseParent;
import unnamed.Styleable;
import unnamed.ViewFinder;
import unnamed.ViewUtils;
import unnamed.WindowInsets2;

public class HeaderView extends RelativeLayout implements SelectableView {

    public static final int UNSET_VALUE = 0;

    /**
     * Should we consider top inset while calculating height?
     */
    public final boolean hasTopInset;
    public final ViewHeaderBinding binding;
    /**
     * May be null; taps then do nothing.
     */
    public BackClickListener backClickListener;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_header, this);
        // missingId always names the child being looked up, so the exception reports the first one
        // not found.
        int missingId = R.id.clickable;
        LinearLayout clickable = (LinearLayout) ViewFinder.findChildViewById(this, R.id.clickable);
        if (clickable != null) {
            missingId = R.id.divider;
            View divider = ViewFinder.findChildViewById(this, R.id.divider);
            if (divider != null) {
                missingId = R.id.icon_arrow;
                ImageView iconArrow = (ImageView) ViewFinder.findChildViewById(this, R.id.icon_arrow);
                if (iconArrow != null) {
                    missingId = R.id.sub_title;
                    TextView subTitle = (TextView) ViewFinder.findChildViewById(this, R.id.sub_title);
                    if (subTitle != null) {
                        missingId = R.id.title;
                        TextView title = (TextView) ViewFinder.findChildViewById(this, R.id.title);
                        if (title != null) {
                            binding = new ViewHeaderBinding(this, clickable, divider, iconArrow, subTitle, title);
                            // Read once here; onInsetsChanged resizes the bar only when this is
                            // true.
                            hasTopInset = StateBaseParent.getInsetTypes(context, attrs).contains(InsetType.TOP_PADDING);

                            if (attrs != null) {
                                TypedArray a = context.getTheme().obtainStyledAttributes(attrs, Styleable.HEADER_VIEW, 0, 0);
                                try {
                                    this.setTitle(a.getString(4));
                                    this.setSubTitle(a.getString(2));
                                    // Each attribute has a default. When attrs is null, none of
                                    // these setters run and the layout's own values stay.
                                    this.setBackgroundColorInt(a.getColor(0, context.getColor(R.color.foreground_element)));
                                    this.setTitleColorInt(a.getColor(5, context.getColor(R.color.black)));
                                    this.setSubTitleColorInt(a.getColor(3, context.getColor(R.color.text_gray)));
                                    // The divider shows unless the attribute turns it off.
                                    this.setHasDivider(a.getBoolean(1, true));
                                } finally {
                                    a.recycle();
                                }
                            }

                            // Runs even when attrs is null, so the arrow is always tinted.
                            this.setIconColor(isInEditMode() ? Color.CUSTOM_3 : Color.getCurrent());
                            ((LinearLayout) binding.clickable).setOnClickListener(__ -> {
                                if (backClickListener != null) {
                                    backClickListener.onBackClick();
                                }
                            });
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    public void setBackClickListener(BackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setTitle(int textRes) {
        this.setTitle(getContext().getString(textRes));
    }

    public void setTitle(String title) {
        // Null or empty text hides the title with GONE; any other text shows it.
        if (TextUtils.isEmpty(title)) {
            ((TextView) binding.title).setVisibility(View.GONE);
        } else {
            ((TextView) binding.title).setVisibility(View.VISIBLE);
            ((TextView) binding.title).setText(title);
        }
    }

    public void setSubTitle(int textRes) {
        this.setSubTitle(getContext().getString(textRes));
    }

    public void setSubTitle(String subTitle) {
        // Same rule as setTitle: null or empty hides the subtitle.
        if (TextUtils.isEmpty(subTitle)) {
            ((TextView) binding.subTitle).setVisibility(View.GONE);
        } else {
            ((TextView) binding.subTitle).setVisibility(View.VISIBLE);
            ((TextView) binding.subTitle).setText(subTitle);
        }
    }

    public void setBackgroundColorInt(int colorInt) {
        ((HeaderView) binding.root).setBackgroundColor(colorInt);
    }

    private void setTitleColorInt(int colorInt) {
        ((TextView) binding.title).setTextColor(colorInt);
    }

    private void setSubTitleColorInt(int colorInt) {
        ((TextView) binding.subTitle).setTextColor(colorInt);
    }

    private void setHasDivider(boolean hasDivider) {
        ((View) binding.dividerView).setVisibility(hasDivider ? VISIBLE : GONE);
    }

    /**
     * Takes a resolved color int. The Color overload passes a color resource id instead.
     */
    public void setIconColor(int colorInt) {
        ((ImageView) binding.iconArrow).setImageDrawable(DimensionUtils.getTintedIconWithColor(
                2131231103,
                colorInt,
                getContext()
        ));
    }

    public void setIconColor(Color iconColor) {
        ((ImageView) binding.iconArrow).setImageDrawable(DimensionUtils.getTintedIcon(
                2131231103,
                iconColor.primary,
                getContext()
        ));
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 insets) {
        // Both steps are needed: the height adds the inset to the bar height, and the top padding
        // keeps the content below the inset. For example, inset 24 and bar 56 give height 80 with
        // 24 top padding.
        if (hasTopInset) {
            final int height = insets.getTopInset();

            ViewGroup.LayoutParams params = ((HeaderView) binding.root).getLayoutParams();
            params.height = height + DimensionUtils.getDimen(R.dimen.top_bar_height, getContext());
            ((HeaderView) binding.root).setLayoutParams(params);
            ViewUtils.setPaddingTop(((HeaderView) binding.root), height);
        }
    }
}
