package unnamed;

import android.view.View;
import android.widget.*;

/** Views of a list row with an icon, a title and a subtitle. */
public final class IconRowBinding implements e27 {
    public final View root;
    public final ImageView icon;
    public final TextView textTitle;
    public final TextView textSubtitle;

    public IconRowBinding(View root, ImageView icon, TextView textTitle, TextView textSubtitle) {
        this.root = root;
        this.icon = icon;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
