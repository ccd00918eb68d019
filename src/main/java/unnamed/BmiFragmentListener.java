package unnamed;

/** Shows a loaded BMI result on the BMI tab: the current BMI in the overview (kind 0), the category rows and mode selector (kind 1). */
public final class BmiFragmentListener implements ResultCallback2 {
    public final BmiFragment fragment;
    public final int kind;

    public BmiFragmentListener(BmiFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        if (!fragment.isBound()) {
            return;
        }
        if (kind == 1) {
            fragment.normalController.showRows((ActiveResourceMap) result);
            return;
        }
        fragment.normalController.showCurrentBmi((Float) result);
    }
}
