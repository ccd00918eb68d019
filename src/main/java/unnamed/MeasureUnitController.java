/*
 * On each measure-unit change, records the selection. Unless the holder is MultiHolder.NONE, it
 * also rebuilds the picker adapter's config for that unit and selects the unit in the bound unit
 * picker.
 */
package unnamed;

import com.bradevan.view.common.MeasureUnit;

public final class MeasureUnitController extends BaseChartPresenter {
    public PickerController adapter;
    public BmiFragment callback;
    public boolean selecting;

    public MeasureUnitController(int i, boolean z) {
        super(i, z);
    }

    public final void onMeasureUnitChanged(MultiHolder holder) {
        setSelection(holder);
        if (MultiHolder.NONE != holder) {
            this.adapter.updateConfig(AppHelpers.createMeasureConfig((MeasureUnit) holder.value, null));
            ((MeasureUnitBinding) ((ViewBinding) this.binding)).unitPicker.setSelectedObject((MeasureUnit) holder.value);
        }
    }
}
