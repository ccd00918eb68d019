package unnamed;

/**
 * View model of a number picker sheet: the texts it shows (listener: DialogTexts or PickerTexts)
 * and the value it starts at (settings: MeasureConfig or WeightPickerValue); both start out null.
 */
public class StateHolder2 extends BaseViewModel {

    public Object settings;
    public Object listener;
}
