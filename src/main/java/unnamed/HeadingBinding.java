package unnamed;

import android.view.View;
import android.widget.*;

/** Views of a heading row of a list. */
public final class HeadingBinding implements ViewBinding {
    public final View root;
    public final TextView textTitle;

    public HeadingBinding(View root, TextView textTitle) {
        this.root = root;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
