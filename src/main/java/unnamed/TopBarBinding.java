/*
 * Holds the views of the main screen's top bar, with root returned by getRoot. Every field is
 * final, so the constructor sets each view once and they never change.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.CircleButton;

/** Binding of the main screen's top bar: title, entries link, premium crown and debug icon. */
public final class TopBarBinding implements ViewBinding {
    public final RelativeLayout root;
    public final View backgroundWhenScrolled;
    public final View divider;
    public final CircleButton iconCrown;
    public final CircleButton iconDebug;
    public final RelativeLayout layoutMain;
    /**
     * A nested binding; its own root is the view that TopBarController shows or hides to mark a
     * running offer.
     */
    public final RedDotBinding redDot;
    public final View shadow;
    public final TextView text;
    public final TextView textEntries;
    /**
     * kind is stored as given, and nothing in this class reads it.
     */
    public final int kind;

    public TopBarBinding(RelativeLayout root, View backgroundWhenScrolled, View divider, CircleButton iconCrown,
                         CircleButton iconDebug, RelativeLayout layoutMain, RedDotBinding redDot, View shadow,
                         TextView text, TextView textEntries, int kind) {
        this.root = root;
        this.backgroundWhenScrolled = backgroundWhenScrolled;
        this.divider = divider;
        this.iconCrown = iconCrown;
        this.iconDebug = iconDebug;
        this.layoutMain = layoutMain;
        this.redDot = redDot;
        this.shadow = shadow;
        this.text = text;
        this.textEntries = textEntries;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
