package unnamed;

import android.view.View;

import com.bradevan.view.entities.BmiCategory;

import java.util.Locale;

/**
 * The BMI tab when a height is stored: the overview (current BMI), the category rows and the
 * mode selector.
 */
public final class NormalModeController extends BmiHost {
    public OverviewController overview;
    public BmiCategoryListAdapter rows;
    public Object selector;

    public NormalModeController(int type, boolean flag) {
        super(type, flag);
    }

    /** Shows the BMI of the latest weight entry with its category and its place on the circle, or nothing when there is none. */
    public final void showCurrentBmi(Float bmi) {
        final LayoutOverviewBinding overviewBinding = (LayoutOverviewBinding) overview.target;
        if (bmi == null) {
            overviewBinding.primaryView.setVisibility(View.INVISIBLE);
            overviewBinding.secondaryView.setVisibility(View.INVISIBLE);
            overviewBinding.contentView.setVisibility(View.INVISIBLE);
            return;
        }
        overviewBinding.primaryView.setText(String.format(Locale.getDefault(), "%.1f", bmi));
        overviewBinding.primaryView.setVisibility(View.VISIBLE);
        final BmiCategory category = BmiCategory.fromBmi(bmi);
        overviewBinding.secondaryView.setText(category.labelRes);
        overviewBinding.secondaryView.setVisibility(View.VISIBLE);
        ((OverviewAdapter) overview.chart).show(new CategoryProgress(category, category.getProgressPercent(bmi)));
    }

    /** The category rows (an ActiveResourceMap from BmiRowsCallback; EMPTY without a weigh-in) and the mode selector. */
    public final void showRows(ActiveResourceMap categories) {
        if (ActiveResourceMap.EMPTY == categories) {
            return;
        }
        // The mode selector (BMI points or weight) shows the stored mode and the weight unit.
        final BmiPresenter presenter = ((BmiFragment) host).presenter;
        ((BmiModeSelector) selector).bind(new PhotoItem2(22, presenter.getBmiMode(),
                ((UnitSettings) presenter.getUnitSettings()).getWeightUnit()));
        // The category rows mark the current BMI's category; in weight mode they give weight ranges.
        rows.bindCategories(categories);
    }
}
