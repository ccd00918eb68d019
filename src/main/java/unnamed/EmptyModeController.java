package unnamed;

/** The BMI tab while no height is stored: the overview and the height picker. */
public final class EmptyModeController extends ViewController {
    public OverviewController overview;
    public HeightPickerController picker;

    public EmptyModeController(int type, boolean flag) {
        super(type, flag);
    }
}
