package unnamed;

import android.view.View;

import com.bradevan.data.entities.BmiMode;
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

    /** Shows the BMI of the latest weight entry, or nothing when there is none. */
    public final void showCurrentBmi(Float bmi) {
        final LayoutOverviewBinding overviewBinding = (LayoutOverviewBinding) overview.target;
        if (bmi == null) {
            overviewBinding.primaryView.setVisibility(View.INVISIBLE);
            return;
        }
        overviewBinding.primaryView.setText(String.format(Locale.getDefault(), "%.1f", bmi));
        overviewBinding.primaryView.setVisibility(View.VISIBLE);
        // The mode selector (BMI points or weight) shows the stored mode and the weight unit.
        final BmiPresenter presenter = ((BmiFragment) host).presenter;
        ((BmiModeSelector) selector).bind(new PhotoItem2(22, presenter.getBmiMode(),
                ((UnitSettings) presenter.getUnitSettings()).getWeightUnit()));
        // The category rows mark the current BMI's category; in weight mode they give weight ranges.
        final ActiveResourceMap categories = new ActiveResourceMap(6, true);
        categories.selectedCategory = BmiCategory.fromBmi(bmi);
        if (presenter.getBmiMode() == BmiMode.WEIGHT) {
            categories.value = ((HeightStore) Modules.getInstance(HeightStore.class)).getHeight();
            categories.unit = ((UnitSettings) presenter.getUnitSettings()).getWeightUnit();
        }
        rows.bindCategories(categories);
    }
}
