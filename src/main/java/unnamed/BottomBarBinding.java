package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** Views of the main screen's bottom bar: its background, divider, shadow and the five tabs. */
public final class BottomBarBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout background;
    public final View divider;
    public final View shadow;
    public final TabBinding tabBmi;
    public final TabBinding tabChallenges;
    public final TabBinding tabMore;
    public final TabBinding tabPlan;
    public final TabBinding tabWeight;
    /** Layout variant the binding was built for (the main screen passes 3). */
    public final int kind;

    public BottomBarBinding(LinearLayout root, LinearLayout background, View divider, View shadow, TabBinding tabBmi,
            TabBinding tabChallenges, TabBinding tabMore, TabBinding tabPlan, TabBinding tabWeight, int kind) {
        this.root = root;
        this.background = background;
        this.divider = divider;
        this.shadow = shadow;
        this.tabBmi = tabBmi;
        this.tabChallenges = tabChallenges;
        this.tabMore = tabMore;
        this.tabPlan = tabPlan;
        this.tabWeight = tabWeight;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
