package unnamed;

import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.entities.BmiCategory;

/**
 * The BMI category rows: the current category is highlighted; with a height (cm) and a weight
 * unit each row also shows its weight range, else only the BMI points.
 */
public final class CategoryRowsModel {
    public final BmiCategory currentCategory;
    public final Float height;
    public final MeasureUnit unit;
    public final int kind;

    public CategoryRowsModel(BmiCategory currentCategory, Float height, MeasureUnit unit, int kind) {
        this.currentCategory = currentCategory;
        this.height = height;
        this.unit = unit;
        this.kind = kind;
    }
}
