/*
 * Shows an integer on a hexagon badge built from a background image, a stroke image and a text
 * view taken from an inflated layout. The constructor inflates the layout and gathers those three
 * children into binding, and fails if any of them is absent. updateNumber stores the number,
 * paints both images with two-colour gradient drawables, and sets the text and its colour,
 * choosing gold or gray by the highlight flag. onMeasure then scales the text to the measured
 * height by a factor that depends on how large the stored number is.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Color;

import unnamed.AssetDao;
import unnamed.DimensionUtils;
import unnamed.MultiRoleSingleton;
import unnamed.ViewFinder;

public class HexagonNumberView extends RelativeLayout {

    public final AssetDao binding;
    public int number;

    public HexagonNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_hexagon_number, this);

        // Each lookup runs only after the previous one succeeded, and missingId is advanced before
        // each lookup, so when the chain stops it names the first child that was not found.
        AssetDao found = null;
        int missingId = R.id.background;
        ImageView background = (ImageView) ViewFinder.findChildViewById(this, R.id.background);
        if (background != null) {
            missingId = R.id.number;
            TextView numberView = (TextView) ViewFinder.findChildViewById(this, R.id.number);
            if (numberView != null) {
                missingId = R.id.stroke;
                ImageView stroke = (ImageView) ViewFinder.findChildViewById(this, R.id.stroke);
                if (stroke != null) {
                    found = new AssetDao(this, background, numberView, stroke, 5);
                }
            }
        }
        if (found == null) {
            MultiRoleSingleton.throwNullPointerException(
                    "Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
            // If the helper call returns, throw null still ends construction with a
            // NullPointerException, so binding is never left unassigned.
            throw null;
        }
        this.binding = found;

        this.number = 0;
    }

    /**
     * Sets the text-to-height ratio by the number's size: below 100 (negatives included) gives
     * 0.65, three digits give 0.5, and four or more give 0.4. For example, 250 gives 0.5.
     */
    private float getNumberSizeFactor() {
        if (number < 10) {
            return 0.65F;
        } else if (number < 100) {
            return 0.65F;
        } else if (number < 1000) {
            return 0.5F;
        } else {
            return 0.4F;
        }
    }

    public final void updateNumber(int number, boolean isHighlighted) {
        this.number = number;

        Context context = getContext();

        // выбираем иконку
        Drawable background = DimensionUtils.getGradientDrawable(
                context,
                2131231424,
                getContext().getColor(isHighlighted ? R.color.light_gold : R.color.gray),
                getContext().getColor(isHighlighted ? R.color.gold : R.color.gray)
        );

        Drawable stroke = DimensionUtils.getGradientDrawable(
                context,
                2131231424,
                getContext().getColor(isHighlighted ? R.color.gold : R.color.foreground_element),
                getContext().getColor(isHighlighted ? R.color.light_gold : R.color.foreground_element)
        );

        // устанавливаем иконку
        ((ImageView) binding.third).setImageDrawable(background);
        ((ImageView) binding.first).setImageDrawable(stroke);

        // выставляем данные
        ((TextView) binding.second).setText(String.valueOf(number));
        ((TextView) binding.second).setTextColor(isHighlighted ? getContext().getColor(Color.getCurrent().textColorRes) : getContext().getColor(R.color.gray));

        // invalidate only redraws, so the text size tied to the new number takes effect on the
        // next measure pass.
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = getMeasuredHeight();
        // A height of 0 is skipped. With a height of 80 px and number 7, the text becomes 80 ×
        // 0.65 = 52 px.
        if (height > 0) {
            ((TextView) binding.second).setTextSize(TypedValue.COMPLEX_UNIT_PX, height * getNumberSizeFactor());
        }
    }

    /**
     * Always shows the number in its highlighted colours.
     */
    public void setNumber(int number) {
        updateNumber(number, true);
    }
}
