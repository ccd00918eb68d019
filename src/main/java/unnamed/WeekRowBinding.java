package unnamed;

import android.view.View;

/** One week row of the challenge calendar (seven day ticks, found by WeekViewPresenter.DAY_IDS). */
public final class WeekRowBinding implements ViewBinding {
    public final View root;

    public WeekRowBinding(View root) {
        this.root = root;
    }

    public static WeekRowBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new WeekRowBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
