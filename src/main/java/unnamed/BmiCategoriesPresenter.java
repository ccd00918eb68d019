package unnamed;

import android.widget.LinearLayout;

/**
 * The BMI calculator's category rows: the BMI tab's rows (BmiCategoryListAdapter), one per
 * category with its range as BMI points or, with a height, as the weights in the user's unit; the
 * current category is highlighted.
 */
public final class BmiCategoriesPresenter {
    public final BmiCategoryListAdapter rows;

    public BmiCategoriesPresenter(int type, boolean flag) {
        rows = new BmiCategoryListAdapter(type, flag);
    }

    public final void attachView(LinearLayout container) {
        rows.addCategoryViews(container);
    }

    public final void showCategories(CategoryRowsModel model) {
        final ActiveResourceMap categories = new ActiveResourceMap(6, true);
        categories.selectedCategory = model.currentCategory;
        categories.value = model.height;
        categories.unit = model.unit;
        rows.bindCategories(categories);
    }
}
