package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/** Binding of fragment_bmi: the empty state (no height yet) and the normal state of the BMI tab. */
public final class FragmentBmiBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final MultiBinding layoutEmpty;
    public final LayoutNormalBinding layoutNormal;

    public FragmentBmiBinding(RelativeLayout rootView, MultiBinding layoutEmpty, LayoutNormalBinding layoutNormal) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.layoutNormal = layoutNormal;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
