package unnamed;

/** The dialog where the BMI mode is picked; the chosen mode goes to its BMI screen. */
public final class BmiModeDialog {
    public final BmiFragment fragment;

    public BmiModeDialog(BmiFragment fragment) {
        this.fragment = fragment;
    }
}
