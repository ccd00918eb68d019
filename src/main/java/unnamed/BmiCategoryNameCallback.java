/*
 * Turns a BMI result into a lowercase category name and passes it to the wrapped callback, sending
 * "not_set" when no BMI value arrives.
 */
package unnamed;

import com.bradevan.view.entities.BmiCategory;

import java.util.Locale;

public class BmiCategoryNameCallback implements ResultCallback2 {
    public final ResultCallback2 callback;

    public BmiCategoryNameCallback(BmiPresenter bmiPresenter, ResultCallback2 resultCallback2) {
        this.callback = resultCallback2;
    }

    @Override
    public final void onResult(Object obj) {
        Float bmi = (Float) obj;
        // Locale.ROOT keeps the lowercased enum name the same whatever the device language is.
        String str = bmi != null ? BmiCategory.fromBmi(bmi.floatValue()).name().toLowerCase(Locale.ROOT) : "not_set";
        this.callback.onResult(str);
    }
}
