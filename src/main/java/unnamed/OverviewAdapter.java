package unnamed;

import android.view.View;

import com.bradevan.view.custom.BmiCategoryCircleView;

/** The chart part of a BMI overview card: the circle (BmiCategoryCircleView) that marks the BMI's place in its category. */
public final class OverviewAdapter {
    public View contentView;

    public final void attachTo(View contentView) {
        this.contentView = contentView;
        contentView.setVisibility(View.INVISIBLE);
    }

    public final void show(CategoryProgress progress) {
        ((BmiCategoryCircleView) contentView).setData(progress);
        contentView.setVisibility(View.VISIBLE);
    }
}
