/*
 * Composes a logo image and a premium tag side by side in a fixed-proportion strip. The
 * constructor resolves one tint color, creates both children and adds them. onMeasure then sizes
 * the tag to 26% of the width and gives the logo the rest, less a 5% gap. onLayout places the
 * children using the same fractions, and setTextColor re-tints the logo after construction.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bradevan.R;
import com.bradevan.view.common.Color;

import unnamed.DimensionUtils;
import unnamed.StyleAttributes;
import unnamed.ViewUtils;

public class AppNameWithPremiumTagView extends ViewGroup {

    public final PremiumTag premiumTag;
    public final ImageView logoView;

    public AppNameWithPremiumTagView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Color precedence runs from black, to the current theme color outside edit mode, to
        // attribute index 0 of StyleAttributes.ATTRS when that is set; each step falls back to the
        // previous value.
        int textColor = context.getColor(R.color.black);
        if (attrs != null) {
            //The custom attributes:
            TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(attrs, StyleAttributes.ATTRS, 0, 0);
            try {
                if (!isInEditMode()) {
                    Color theme = Color.current();
                    textColor = getContext().getColor(theme.colorRes);
                }
                textColor = styledAttrs.getColor(0 /*textColor*/, textColor);
            } finally {
                // recycle runs in finally so the TypedArray is released even if a lookup throws.
                styledAttrs.recycle();
            }
        }

        PremiumTag premiumTag = new PremiumTag(context);
        premiumTag.strokeColor = 0;
        premiumTag.initView(context, null);

        this.premiumTag = premiumTag;
        addView(this.premiumTag);

        this.logoView = new ImageView(context);
        this.logoView.setImageDrawable(DimensionUtils.createTintedDrawable(R.drawable.ic_better_weight, textColor, context));
        this.logoView.setAdjustViewBounds(true);
        addView(this.logoView);
    }

    public PremiumTag getPremiumTag() {
        return premiumTag;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed in this view's own coordinates, so only the size r - l by b - t
        // matters, not the offsets.
        int width = r - l;
        int height = b - t;

        // For a 400x49 strip: logoTop is 4, tagLeft 296, logoLeft 1 and logoHeight 44. The logo's
        // right edge is 296 - 20 = 276, which keeps the 5% gap that onMeasure reserved.
        int logoTop = (int) (height * 0.0909f);
        int tagLeft = width - (int) (width * 0.26f);
        int logoLeft = (int) (width * 0.0049f);
        int logoHeight = (int) (height * 0.9091f);
        this.logoView.layout(logoLeft, logoTop, tagLeft - (int) (width * 0.05f), logoHeight + logoTop);

        this.premiumTag.layout(tagLeft, 0, width, height);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultWidth = ViewUtils.dpToPx(200f, getContext());
        int width = View.resolveSize(defaultWidth, widthMeasureSpec);
        // Height defaults to about 12.4% of the resolved width, e.g. 49 px for a 400 px width,
        // unless the height spec fixes it.
        int defaultHeight = (int) (width * 0.12376f);
        int height = View.resolveSize(defaultHeight, heightMeasureSpec);

        int premiumTagWidth = (int) (width * 0.26f);
        int premiumTagHeight = height;
        int premiumTagWidthSpec = MeasureSpec.makeMeasureSpec(premiumTagWidth, MeasureSpec.EXACTLY);
        int premiumTagHeightSpec = MeasureSpec.makeMeasureSpec(premiumTagHeight, MeasureSpec.EXACTLY);
        this.premiumTag.measure(premiumTagWidthSpec, premiumTagHeightSpec);

        int logoMargin = (int) (width * 0.05f);
        int logoWidth = width - premiumTagWidth - logoMargin;
        int logoHeight = height;
        int logoWidthSpec = MeasureSpec.makeMeasureSpec(logoWidth, MeasureSpec.EXACTLY);
        int logoHeightSpec = MeasureSpec.makeMeasureSpec(logoHeight, MeasureSpec.EXACTLY);
        this.logoView.measure(logoWidthSpec, logoHeightSpec);

        int finalWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int finalHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        setMeasuredDimension(finalWidthSpec, finalHeightSpec);
    }

    public void setTextColor(int color) {
        this.logoView.setImageDrawable(DimensionUtils.createTintedDrawable(R.drawable.ic_better_weight, color, getContext()));
    }
}
