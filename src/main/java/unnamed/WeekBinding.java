package unnamed;

import android.view.View;

/**
 * Binding of a row of the seven days of a week (the day views are looked up by DAY_VIEW_IDS under
 * the root); the row itself is the container that is shown or hidden.
 */
public final class WeekBinding implements ViewBinding {
    public final View root;
    public final View weekContainer;

    private WeekBinding(View root) {
        this.root = root;
        this.weekContainer = root;
    }

    public static WeekBinding bind(View root) {
        return new WeekBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
