package unnamed;

/** Shows a loaded BMI result on the BMI tab: the current BMI (kind 0), which also marks its category row. */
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
        fragment.normalController.showCurrentBmi((Float) result);
    }
}
