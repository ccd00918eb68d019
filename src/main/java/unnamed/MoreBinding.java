/*
 * Holds the views of the More tab's layout in final fields, each set once by the single
 * constructor, so callers reach every menu item directly; getRoot hands out the top-level scroll
 * view. Besides the menu items it keeps nested bindings for the banner card and the free-item
 * layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.bradevan.view.custom.MenuItemView;

/** Binding of fragment_more (the More tab). infoItem is the weight goal item, whose description is loaded in the background. */
public final class MoreBinding implements ViewBinding {
    public final ScrollView root;
    public final OverlayCardBinding bannerApp;
    public final LinearLayout container;
    public final MenuItemView itemAbout;
    public final MenuItemView itemAchievements;
    public final MenuItemView itemBackupAndRestore;
    public final MenuItemView itemColorMode;
    public final MenuItemView itemEntries;
    public final MenuItemView itemExport;
    public final MenuItemView itemMeasureUnitSystem;
    public final MenuItemView itemGreatApps;
    public final MenuItemView itemPinLock;
    public final MenuItemView itemPrimaryColor;
    public final MenuItemView itemProfile;
    public final MenuItemView itemReminders;
    public final MenuItemView itemSettings;
    public final MenuItemView itemTellYourFriends;
    public final MenuItemView itemVersion;
    public final MenuItemView itemWeightGoal;
    /**
     * Not a constructor parameter: it holds the same view as itemWeightGoal, so anything set
     * through either field shows on that one item.
     */
    public final MenuItemView infoItem;
    public final MenuItemView itemWidgets;
    public final PaceStartBinding layoutItemFree;
    public final ScrollView scrollView;

    /**
     * Seventeen MenuItemView parameters share one type, so two of them passed in swapped order
     * still compile but bind the wrong rows; call sites must keep this exact order.
     */
    public MoreBinding(ScrollView root, OverlayCardBinding bannerApp, LinearLayout container, MenuItemView itemAbout, MenuItemView itemAchievements, MenuItemView itemBackupAndRestore, MenuItemView itemColorMode, MenuItemView itemEntries, MenuItemView itemExport, MenuItemView itemMeasureUnitSystem, MenuItemView itemGreatApps, MenuItemView itemPinLock, MenuItemView itemPrimaryColor, MenuItemView itemProfile, MenuItemView itemReminders, MenuItemView itemSettings, MenuItemView itemTellYourFriends, MenuItemView itemVersion, MenuItemView itemWeightGoal, MenuItemView itemWidgets, PaceStartBinding layoutItemFree, ScrollView scrollView) {
        this.root = root;
        this.bannerApp = bannerApp;
        this.container = container;
        this.itemAbout = itemAbout;
        this.itemAchievements = itemAchievements;
        this.itemBackupAndRestore = itemBackupAndRestore;
        this.itemColorMode = itemColorMode;
        this.itemEntries = itemEntries;
        this.itemExport = itemExport;
        this.itemMeasureUnitSystem = itemMeasureUnitSystem;
        this.itemGreatApps = itemGreatApps;
        this.itemPinLock = itemPinLock;
        this.itemPrimaryColor = itemPrimaryColor;
        this.itemProfile = itemProfile;
        this.itemReminders = itemReminders;
        this.itemSettings = itemSettings;
        this.itemTellYourFriends = itemTellYourFriends;
        this.itemVersion = itemVersion;
        this.itemWeightGoal = itemWeightGoal;
        // Reuses the itemWeightGoal argument, so the two fields stay the same view; assigning one
        // of them elsewhere would split them.
        this.infoItem = itemWeightGoal;
        this.itemWidgets = itemWidgets;
        this.layoutItemFree = layoutItemFree;
        this.scrollView = scrollView;
    }

    /**
     * Returns root, not scrollView; they arrive as separate arguments and need not be the same
     * view.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
