package unnamed;

import android.view.View;

/** Views of a badge: the badge view itself, its app icon and its hexagon image. */
public final class BadgeBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final Object icon;
    public final Object hexagon;

    public BadgeBinding(int kind, View root, Object icon, Object hexagon) {
        this.kind = kind;
        this.root = root;
        this.icon = icon;
        this.hexagon = hexagon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
