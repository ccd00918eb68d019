package unnamed;

import java.util.List;

/** Shows a loaded BMI result on the BMI tab: kind 0 the current BMI, kind 1 the rows. */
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
        if (kind == 0) {
            fragment.normalController.showCurrentBmi((Float) result);
        } else {
            fragment.normalController.showBmis((List) result);
        }
    }
}
