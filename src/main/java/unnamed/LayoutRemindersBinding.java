/*
 * Holds the reminders card's views, which the caller finds and passes in; the MaterialCardView is
 * the root that getRoot returns.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.bradevan.view.custom.MenuItemView;
import com.google.android.material.card.MaterialCardView;

/** Binding of the reminders card of activity_start_new_challenge: the switch and the time row. */
public final class LayoutRemindersBinding implements ViewBinding {
    public final MaterialCardView rootView;
    /**
     * The reminders row is a custom MenuItemView.
     */
    public final MenuItemView itemReminders;
    /**
     * A container separate from the row above it, so it can be changed without touching the row.
     */
    public final LinearLayout layoutBottom;
    /**
     * An AppCompat switch, not the platform Switch.
     */
    public final SwitchCompat switchButton;

    public LayoutRemindersBinding(MaterialCardView rootView, MenuItemView itemReminders, LinearLayout layoutBottom,
            SwitchCompat switchButton) {
        this.rootView = rootView;
        this.itemReminders = itemReminders;
        this.layoutBottom = layoutBottom;
        this.switchButton = switchButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
