package unnamed;

import android.view.View;

/** Binding of a challenge card whose content slides in when shown. */
public final class ChallengeBinding implements ViewBinding {
    public final View root;
    public final View animatedView;

    public ChallengeBinding(View root, View animatedView) {
        this.root = root;
        this.animatedView = animatedView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
