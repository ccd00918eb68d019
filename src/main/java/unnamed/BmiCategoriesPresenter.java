package unnamed;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.view.entities.BmiCategory;

import java.util.Locale;

/**
 * The BMI category rows: one row per category with its range, as BMI points or, with a height, as
 * the weights in the user's unit; the current category is bold.
 */
public final class BmiCategoriesPresenter extends BaseChartPresenter {
    public LinearLayout container;

    public BmiCategoriesPresenter(int type, boolean flag) {
        super(type, flag);
    }

    public final void attachView(LinearLayout container) {
        this.container = container;
        this.view = container;
    }

    public final void showCategories(CategoryRowsModel model) {
        setData(model);
        container.removeAllViews();
        final Locale locale = LocaleUtils.getLocale();
        final BmiCategory[] categories = BmiCategory.values();
        for (int i = 0; i < categories.length; i++) {
            final BmiCategory category = categories[i];
            final Float upper = i + 1 < categories.length ? categories[i + 1].lowerBound : null;
            final String range = upper == null
                    ? "≥ " + bound(model, category.lowerBound, locale)
                    : bound(model, category.lowerBound, locale) + " – " + bound(model, upper, locale);
            final TextView row = new TextView(container.getContext());
            row.setText(container.getContext().getString(category.labelRes) + ": " + range);
            if (category == model.currentCategory) {
                row.setTypeface(Typeface.DEFAULT_BOLD);
            }
            container.addView(row);
        }
    }

    /** A BMI bound as points, or as the weight it means at the height (in the unit). */
    private String bound(CategoryRowsModel model, float bmi, Locale locale) {
        if (model.height == null || model.unit == null) {
            return String.format(locale, "%.1f", bmi);
        }
        final float meters = model.height / 100f;
        return model.unit.formatWithUnit(container.getContext(), locale, bmi * meters * meters);
    }
}
