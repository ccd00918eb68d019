/*
 * Bundles a header, a set of menu item rows and an emoji text view under a relative-layout root,
 * so callers reach each view through a final field. getRoot returns the root as the top view. The
 * constructor only stores what it is given and performs no view lookups.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

public final class MenuScreenBinding4 implements ViewBinding {
    public final HeaderView header;
    public final MenuItemView itemDelete;
    public final MenuItemView itemDifficulty;
    public final MenuItemView itemEmoji;
    public final MenuItemView itemName;
    public final MenuItemView itemPhoto;
    public final MenuItemView itemReminders;
    public final MenuItemView itemStartDate;
    public final RelativeLayout root;
    /**
     * The emoji is shown in a plain TextView, unlike the rows, which are MenuItemView instances.
     */
    public final TextView textEmoji;

    /** Views of the challenge settings screen (layout activity_challenge_settings). */
    public MenuScreenBinding4(RelativeLayout root, HeaderView header, MenuItemView itemDelete, MenuItemView itemDifficulty, MenuItemView itemEmoji, MenuItemView itemName, MenuItemView itemPhoto, MenuItemView itemReminders, MenuItemView itemStartDate, TextView textEmoji) {
        this.root = root;
        this.header = header;
        this.itemDelete = itemDelete;
        this.itemDifficulty = itemDifficulty;
        this.itemEmoji = itemEmoji;
        this.itemName = itemName;
        this.itemPhoto = itemPhoto;
        this.itemReminders = itemReminders;
        this.itemStartDate = itemStartDate;
        this.textEmoji = textEmoji;
    }

    @Override
    public final View getRoot() {
        // Returns the root layout passed first to the constructor.
        return this.root;
    }
}
