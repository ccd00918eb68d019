package unnamed;

import android.view.View;

/** The checkable challenge card included in a layout (its views are bound by ChallengeCardBinding). */
public final class CheckableBinding implements ViewBinding {
    public final View root;

    public CheckableBinding(View root) {
        this.root = root;
    }

    public static CheckableBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new CheckableBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
