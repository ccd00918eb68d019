/*
 * Holds the root LinearLayout, the HeaderView and twelve MenuItemView rows of the menu screen,
 * each set once by the constructor; getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

/** Binding of activity_debug (the debug menu). */
public final class SettingsMenuBinding implements ViewBinding {
    public final LinearLayout root;
    public final HeaderView header;
    public final MenuItemView itemClearProfile;
    public final MenuItemView itemColors;
    public final MenuItemView itemDeleteEntries;
    public final MenuItemView itemDialogs;
    public final MenuItemView itemEmojis;
    public final MenuItemView itemExperiments;
    public final MenuItemView itemFlags;
    public final MenuItemView itemGenerateData;
    public final MenuItemView itemNotifications;
    public final MenuItemView itemPremium;
    public final MenuItemView itemPremiumRelated;
    public final MenuItemView itemResetApp;

    /**
     * The twelve rows are passed by position and share one type, so swapping two arguments still
     * compiles but binds rows to the wrong fields. Keep the argument order matching the field
     * list.
     */
    public SettingsMenuBinding(LinearLayout root, HeaderView header, MenuItemView itemClearProfile, MenuItemView itemColors, MenuItemView itemDeleteEntries, MenuItemView itemDialogs, MenuItemView itemEmojis, MenuItemView itemExperiments, MenuItemView itemFlags, MenuItemView itemGenerateData, MenuItemView itemNotifications, MenuItemView itemPremium, MenuItemView itemPremiumRelated, MenuItemView itemResetApp) {
        this.root = root;
        this.header = header;
        this.itemClearProfile = itemClearProfile;
        this.itemColors = itemColors;
        this.itemDeleteEntries = itemDeleteEntries;
        this.itemDialogs = itemDialogs;
        this.itemEmojis = itemEmojis;
        this.itemExperiments = itemExperiments;
        this.itemFlags = itemFlags;
        this.itemGenerateData = itemGenerateData;
        this.itemNotifications = itemNotifications;
        this.itemPremium = itemPremium;
        this.itemPremiumRelated = itemPremiumRelated;
        this.itemResetApp = itemResetApp;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
