package unnamed;

import android.view.View;

import com.bradevan.view.common.MeasureUnit;

/**
 * The height picker of the BMI tab (shown while no height is stored): a number picker of the
 * height in cm, the unit selector and the save button, which stores the picked height.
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
    public MeasureUnit unit = MeasureUnit.CENTIMETER;
    public float heightCm = DEFAULT_HEIGHT_CM;

    public HeightPickerController(int type, boolean flag) {
        super(type, flag);
    }

    /** Puts the picker at the current height. */
    public final void showPicker() {
        binding = target;
        numberPicker.setConfig(new PickerConfig(MIN_HEIGHT_CM, MAX_HEIGHT_CM, 1f, heightCm, MeasureUnit.CENTIMETER));
        ((LayoutHeightPickerBinding) target).selector.setSelectedObject(unit);
        ((View) ((LayoutHeightPickerBinding) target).root).setVisibility(View.VISIBLE);
    }

    public final void onHeightPicked(Number cm) {
        heightCm = cm.floatValue();
    }

    public final void onUnitSelected(MeasureUnit selected) {
        unit = selected;
    }

    /** Stores the picked height; the BMI tab then shows the BMI of the entries. */
    public final void save() {
        ((ExportCache) Modules.getInstance(CallbackMarker.class)).save(heightCm);
        AnalyticsTracker.logEvent("profile_first_height_set");
        final BmiFragment fragment = (BmiFragment) host;
        fragment.normalController.show();
        fragment.heightController.hide();
        fragment.observeBmi();
    }
}
