/*
 * Shows a BmiResult in the BMI circle through a CircleBinding kept in the inherited binding field.
 * attachView must run before showResult, which casts that field and writes the value and category
 * label into it.
 */
package unnamed;

import java.util.Locale;

/** The BMI circle of the calculator: the BMI value and its category. */
public final class BmiCirclePresenter extends BaseChartPresenter {

    public BmiCirclePresenter(int type, boolean flag) {
        super(type, flag);
    }

    public final void attachView(CircleBinding circle) {
        // Without this call, binding stays unset and the cast in showResult yields null, so its
        // setText calls would throw.
        this.binding = circle;
    }

    public final void showResult(BmiResult result) {
        setData(result);
        final CircleBinding circle = (CircleBinding) binding;
        // The value uses one decimal in the default locale, so 24.66 shows as "24.7", or "24,7" in
        // a locale with a decimal comma.
        circle.textValue.setText(String.format(Locale.getDefault(), "%.1f", result.bmi));
        circle.textLabel.setText(result.progress.category.labelRes);
    }
}
