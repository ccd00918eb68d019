/*
 * Abstract onboarding step that lets the user pick a weight with a number picker and a unit
 * selector. Subclasses supply the title and the min, max and step limits, and receive the picked
 * value through applyValue. onViewCreated wires the views, then updatePicker turns the limits into
 * a picker config in the saved weight unit by dividing them by the unit factor. onContinueClicked
 * multiplies the picker's current value back by that factor before passing it on.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.SelectorView;

import java.util.Arrays;

public abstract class OnboardingWeightFragment extends BaseInsetsFragment<SelectorRowHolder> implements ViewBinding {

    public UnitProvider2 preferences;
    public PickerController weightPicker;


    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {

        View rootView = inflater.inflate(R.layout.fragment_onboarding_content_weight, container, false);
        // missingId follows each lookup, so the error names the first required view not found; if
        // the picker is present but the selector is not, it names R.id.selector.
        int missingId = R.id.layout_number_picker;
        View pickerView = ViewFinder.findChildViewById(rootView, R.id.layout_number_picker);

        if (pickerView != null) {

            NumberPickerBinding pickerBinding = NumberPickerBinding.bind(pickerView);
            missingId = R.id.selector;
            SelectorView selectorView = (SelectorView)ViewFinder.findChildViewById(rootView, R.id.selector);

            if (selectorView != null) {

                missingId = R.id.text_title;
                TextView titleView = (TextView)ViewFinder.findChildViewById(rootView, R.id.text_title);

                if (titleView != null) {

                    missingId = R.id.text_units;
                    TextView unitsView = (TextView)ViewFinder.findChildViewById(rootView, R.id.text_units);

                    if (unitsView != null) {
                        return new SelectorRowHolder((LinearLayout)rootView, pickerBinding, selectorView, titleView, unitsView);
                    }
                }
            }
        }

        // Reached only when one of the four required views is missing; the message carries that
        // view's resource name.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
    }


    @Override
    public final void onContinueClicked() {

        // Null until a config has been set; in that case continuing does nothing.
        PickerConfig value = (PickerConfig)this.weightPicker.config;

        if (value != null) {
            // The picker shows the display unit; the onboarding model keeps kilograms.
            this.applyValue(value.current * value.unit.factor);
        }
    }

    public abstract float getStepValue();

    public abstract float getMaxValue();

    public abstract CharSequence getTitle();

    public abstract float getMinValue();

    public final void updatePicker() {

        MeasureUnit unit = ((UnitSettings)this.preferences).getWeightUnit();
        // Limits are divided by the unit factor, so a min of 40 with a factor of 2 becomes 20 in
        // the picker.
        float min = this.getMinValue() / unit.factor;
        float max = this.getMaxValue() / unit.factor;
        float step = this.getStepValue() / unit.factor;

        Float minVal = null;

        // A non-positive min is passed as null, so createPickerConfig gets no minimum.
        if (min > 0.0F) {
            minVal = min;
        }

        PickerConfig config = Objects2.createPickerConfig(unit, null, null, minVal);

        // A positive step or max rebuilds the config with that value; a non-positive one keeps
        // what createPickerConfig returned. The max rebuild reads config after the step rebuild,
        // so it carries that rebuild's fields forward.
        if (step > 0.0F) {

            MeasureUnit weightUnit = config.unit;
            float minValue = config.rangeStart;
            float value = config.step;
            float step2 = config.current;
            config = new PickerConfig(minValue, step, value, step2, weightUnit);
        }

        if (max > 0.0F) {

            MeasureUnit weightUnit = config.unit;
            float minValue = config.rangeEnd;
            float value = config.step;
            float step2 = config.current;
            config = new PickerConfig(max, minValue, value, step2, weightUnit);
        }

        this.weightPicker.setConfig(config);
    }

    public abstract void applyValue(float value);


    @Override
    public final View getRoot() {
        return this.binding.rootView;
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 insets) {
        applyPaddingInsets(insets);
    }


    @Override
    public final void onViewCreated(View view) {

        // preferences must be set before updatePicker, which reads the weight unit from it.
        this.preferences = (UnitProvider2)Modules.getInstance(UnitProvider2.class);
        ((SelectorRowHolder)this.binding).titleView.setText(this.getTitle());

        // Created before updatePicker runs, since both updatePicker and onContinueClicked use it.
        this.weightPicker = new PickerController(
            new WeightPickerMapper(this),
            null
        );
        this.weightPicker.attach(((SelectorRowHolder)this.binding).binding);

        ((SelectorRowHolder)this.binding).subtitleView
            .setText(CommonUtils2.withEmoji(Emoji.STRAIGHT_RULER + " " + this.getString(R.string.units)));
        ((SelectorRowHolder)this.binding).selector
            .setObjects(Arrays.asList(MeasureUnit.POUNDS, MeasureUnit.KILOGRAM, MeasureUnit.STONES));
        ((SelectorRowHolder)this.binding).selector.setSelectionListener(new WeightPickerMapper(this));
        ((SelectorRowHolder)this.binding).selector
            .setSelectedObject(((UnitSettings)this.preferences).getWeightUnit());

        // Runs last so the picker starts in the saved unit that the selector also shows.
        this.updatePicker();
    }
}
