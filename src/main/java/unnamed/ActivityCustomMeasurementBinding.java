/*
 * Holds final references to the custom measurement screen's views, each stored exactly as passed
 * to the constructor, and getRoot returns the RelativeLayout root. A nested binding for the units
 * header sits next to the plain views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.InsetAwareFrameLayout;

/** Views of the custom measurement screen (layout activity_custom_measurement). */
public final class ActivityCustomMeasurementBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * Typed as the InsetAwareFrameLayout from the insets package.
     */
    public final InsetAwareFrameLayout bottomBox;
    public final RectangleButton btnSave;
    /**
     * A plain LinearLayout that this binding never fills, so any code adding unit rows works on
     * this container directly.
     */
    public final LinearLayout containerUnits;
    public final HeaderView header;
    public final MenuItemView itemDelete;
    public final MenuItemView itemName;
    /**
     * A nested binding, so its views are reached through its own fields.
     */
    public final LayoutHeaderUnitsBinding layoutHeaderUnits;

    public ActivityCustomMeasurementBinding(RelativeLayout root, InsetAwareFrameLayout bottomBox, RectangleButton btnSave, LinearLayout containerUnits, HeaderView header, MenuItemView itemDelete, MenuItemView itemName, LayoutHeaderUnitsBinding layoutHeaderUnits) {
        this.root = root;
        this.bottomBox = bottomBox;
        this.btnSave = btnSave;
        this.containerUnits = containerUnits;
        this.header = header;
        this.itemDelete = itemDelete;
        this.itemName = itemName;
        this.layoutHeaderUnits = layoutHeaderUnits;
    }

    @Override
    public View getRoot() {
        // Returns the field named root under the ViewBinding interface's method name.
        return root;
    }
}
