/*
 * Builds and updates a legend of BMI categories inside a LinearLayout. addCategoryViews must run
 * first: it stores the layout as boundView and inflates one row per BmiCategory, each with its
 * color dot and label, but hides everything. bindCategories then applies a state bundle and
 * reveals each row. It highlights the selected category's row in that category's color and in
 * bold, and grays the others. It also fills each row's range text: a weight range formatted by the
 * bundle's unit when both unit and value are set, otherwise the category's BMI bounds to one
 * decimal.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.entities.BmiCategory;

public final class BmiCategoryListAdapter extends BaseChartPresenter {
    public BmiCategoryListAdapter(int variant, boolean enabled) {
        super(variant, enabled);
    }

    public final void addCategoryViews(LinearLayout parent) {
        this.boundView = parent;
        LayoutInflater inflater = LayoutInflater.from(((View) boundView).getContext());

        // Rows are added in enum declaration order, one per value.
        for (BmiCategory category : BmiCategory.values()) {
            View categoryLayout = inflater.inflate(
                    R.layout.list_item_bmi_category, parent, false);
            parent.addView(categoryLayout);

            AchievementDao holder = AchievementDao.bind(categoryLayout);
            TextView text = (TextView) holder.titleView;
            View colorCircle = (View) holder.colorView;
            LinearLayout layout = (LinearLayout) holder.rootLayout;
            // bindCategories uses this tag to tell which category a child row shows, and only logs
            // a warning for children without one.
            layout.setTag(category);

            // A new oval is made for each row, so each dot keeps its own category color.
            GradientDrawable shapeDrawable = new GradientDrawable();
            shapeDrawable.setShape(GradientDrawable.OVAL);
            Color colorDoNotUse = category.color;
            Context context = ((View) boundView).getContext();
            shapeDrawable.setColor(context.getColor(colorDoNotUse.colorRes));
            colorCircle.setBackground(shapeDrawable);

            text.setText(((View) boundView).getContext().getString(category.labelRes));
            ((TextView) holder.rangeView).setVisibility(View.INVISIBLE);
            // The range text, label and dot all start INVISIBLE rather than GONE, so each row
            // keeps its space and revealing them later does not shift the layout.
            text.setVisibility(View.INVISIBLE);
            colorCircle.setVisibility(View.INVISIBLE);
        }
    }

    public final void bindCategories(ActiveResourceMap bundle) {
        // applyState runs even for the EMPTY bundle; the early return below only skips updating
        // the rows.
        applyState(bundle);
        // This compares identity with the shared EMPTY instance, so another bundle with empty
        // content still goes through the loop.
        if (ActiveResourceMap.EMPTY == bundle) {
            return;
        }

        for (int i = 0; i < ((LinearLayout) boundView).getChildCount(); i++) {
            View categoryLayout = ((LinearLayout) boundView).getChildAt(i);
            Object categoryTag = categoryLayout.getTag();
            if (categoryTag instanceof BmiCategory) {
                AchievementDao holder = AchievementDao.bind(categoryLayout);
                LinearLayout layout = (LinearLayout) holder.rootLayout;
                TextView text = (TextView) holder.titleView;
                TextView rangeText = (TextView) holder.rangeView;
                BmiCategory selectedCategory = (BmiCategory) bundle.selectedCategory;
                Float value = (Float) bundle.value;
                MeasureUnit unit = (MeasureUnit) bundle.unit;
                // For an enum, equals is identity. A null selectedCategory matches no row, so
                // every row is drawn gray.
                if (categoryTag.equals(selectedCategory)) {
                    // selectedCategory cannot be null here, because the row's tag matched it.
                    Color colorDoNotUse = ((BmiCategory) bundle.selectedCategory).color;
                    int color1 = ((View) boundView).getContext().getColor(colorDoNotUse.colorRes);
                    layout.setBackground(DrawableLoader.load(
                            R.drawable.background_foreground_element_with_corners_small,
                            ((View) boundView).getContext()));
                    text.setTextColor(color1);
                    text.setTypeface(text.getTypeface(), Typeface.BOLD);
                    rangeText.setTextColor(color1);
                    rangeText.setTypeface(rangeText.getTypeface(), Typeface.BOLD);
                } else {
                    // Gray rows must undo what an earlier selection applied: the background is
                    // cleared and a normal typeface is rebuilt. Without this, a row keeps the bold
                    // style from a previous call.
                    int gray = ((View) boundView).getContext().getColor(R.color.text_gray);
                    layout.setBackground(null);
                    text.setTextColor(gray);
                    text.setTypeface(Typeface.create(text.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                    rangeText.setTextColor(gray);
                    rangeText.setTypeface(Typeface.create(rangeText.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                }

                rangeText.setVisibility(View.VISIBLE);
                text.setVisibility(View.VISIBLE);
                BmiCategory category = (BmiCategory) categoryTag;
                String text2;
                // Weight ranges need both the unit and the value; if either is missing, the row
                // shows plain BMI bounds instead.
                if (unit != null && value != null) {
                    Context context = ((View) boundView).getContext();
                    float weight = value;
                    BmiCategory nextCategory = category.next();
                    int index = category.ordinal();
                    BmiCategory prevCategory = index - 1 >= 0
                            ? BmiCategory.values()[index - 1]
                            : null;
                    // Turns the category and the bundle's weight into a start and end weight,
                    // which the unit then formats for display.
                    Pair2<Float, Float> weightRange = DateTimeFormatUtils.weightRangeForCategory(
                            category, weight);
                    float startWeight = (Float) weightRange.first;
                    float endWeight = (Float) weightRange.second;
                    String startWeightStr = unit.formatDisplayValue(context,
                            LocaleUtils.getCurrentLocale(), startWeight, true);
                    String endWeightStr = unit.formatDisplayValue(context, LocaleUtils.getCurrentLocale(), endWeight, true);
                    // prevCategory is null only at ordinal 0. A null prevCategory gets an open
                    // lower end ("< end") and a null next gets an open upper end ("start <"); a
                    // middle category gets both ends. If the enum had one value, both would be
                    // null and the open-upper form would be used.
                    if (prevCategory == null && nextCategory != null) {
                        text2 = "< ".concat(endWeightStr);
                    } else if (nextCategory == null) {
                        text2 = startWeightStr.concat(" <");
                    } else {
                        text2 = Logger3.concat(startWeightStr, " - ", endWeightStr);
                    }
                } else {
                    // Without a weight, bounds come from each category's lowerBound.
                    float startWeight = category.lowerBound;
                    BmiCategory nextCategory = category.next();
                    int index = category.ordinal();
                    BmiCategory prevCategory = index - 1 >= 0
                            ? BmiCategory.values()[index - 1]
                            : null;
                    if (prevCategory == null && nextCategory != null) {
                        // The first category shows only an upper limit, which is the next
                        // category's lower bound: a next bound of 18.5 gives "< 18.5".
                        String text3 = "< %.1f";
                        Locale currentLocale = LocaleUtils.getCurrentLocale();
                        Object[] args = {
                                nextCategory.lowerBound
                        };
                        // Formatting uses the current locale, so the decimal separator may be a
                        // comma, as in "< 18,5".
                        text2 = String.format(currentLocale, text3, args);
                    } else if (nextCategory == null) {
                        // The last category shows its own lower bound with an open top, such as
                        // "30.0 <".
                        String text4 = "%.1f <";
                        Locale currentLocale = LocaleUtils.getCurrentLocale();
                        Object[] args = {startWeight};
                        text2 = String.format(currentLocale, text4, args);
                    } else {
                        // A middle category ends 0.1 below the next category's lower bound, so
                        // bounds of 18.5 and 25.0 give "18.5 - 24.9".
                        String text5 = "%.1f - %.1f";
                        Locale currentLocale = LocaleUtils.getCurrentLocale();
                        Object[] args = {
                                startWeight, nextCategory.lowerBound - 0.1F
                        };
                        text2 = String.format(currentLocale, text5, args);
                    }
                }

                rangeText.setText(text2);
                ((View) holder.colorView).setVisibility(View.VISIBLE);
            } else {
                // A child without a BmiCategory tag keeps whatever state it had.
                Logger3.warn("View tag is not bmi category. Should not happen!");
            }
        }
    }
}
