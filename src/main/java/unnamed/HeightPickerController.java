package unnamed;

import android.view.View;

import com.bradevan.view.common.MeasureUnit;

/**
 * The height picker of the BMI tab (shown while no height is stored): a number picker of the
 * height in cm or in feet and inches, the unit selector and the save button, which stores the
 * picked height (cm).
 */
public final class HeightPickerController extends BaseChartPresenter {
    public static final float MIN_HEIGHT_CM = 100f;
    public static final float MAX_HEIGHT_CM = 250f;
    public static final float DEFAULT_HEIGHT_CM = 170f;

    /** The BMI fragment. */
    public Object host;
    /** The LayoutHeightPickerBinding. */
    public Object target;
    public PickerController numberPicker;
    /** The feet and inches wheels while that unit is selected, else null. */
    public NumberPickerAdapter inchWheels;
    public MeasureUnit unit = MeasureUnit.CENTIMETER;
    public float heightCm = DEFAULT_HEIGHT_CM;

    public HeightPickerController(int type, boolean flag) {
        super(type, flag);
    }

    /** Puts the picker at the current height. */
    public final void showPicker() {
        binding = target;
        showWheels();
        ((LayoutHeightPickerBinding) target).selector.setSelectedObject(unit);
        ((View) ((LayoutHeightPickerBinding) target).root).setVisibility(View.VISIBLE);
    }

    public final void onHeightPicked(Number cm) {
        heightCm = cm.floatValue();
    }

    public final void onUnitSelected(MeasureUnit selected) {
        if (inchWheels != null) {
            // The centimetre wheel shows whole centimetres: 5 ft 10 in (177.8 cm) becomes 178, which Save then stores.
            heightCm = Math.round((Float) inchWheels.getValue());
        }
        unit = selected;
        showWheels();
    }

    /** Feet and inches on two wheels, or centimetres. */
    private void showWheels() {
        if (MeasureUnit.FEET_AND_INCH.equals(unit)) {
            inchWheels = new NumberPickerAdapter(null, null);
            inchWheels.bind(((LayoutHeightPickerBinding) target).layoutNumberPicker);
            inchWheels.setValue(AppHelpers.createMeasureConfig(unit, heightCm));
        } else {
            inchWheels = null;
            numberPicker.setConfig(new PickerConfig(MIN_HEIGHT_CM, MAX_HEIGHT_CM, 1f, heightCm, MeasureUnit.CENTIMETER));
        }
    }

    /** Stores the picked height; the BMI tab then shows the BMI of the entries. */
    public final void save() {
        if (inchWheels != null) {
            heightCm = (Float) inchWheels.getValue();
        }
        ((ExportCache) Modules.getInstance(CallbackMarker.class)).save(heightCm);
        AnalyticsTracker.logEvent("profile_first_height_set");
        final BmiFragment fragment = (BmiFragment) host;
        fragment.normalController.show();
        fragment.heightController.hide();
        fragment.observeBmi();
    }
}
