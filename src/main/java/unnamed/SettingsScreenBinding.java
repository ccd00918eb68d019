/*
 * Binds the views of a settings screen: content and footer layouts, a header, two cards and a
 * scroll container, all under one RelativeLayout root. getRoot exposes that root while the fields
 * give direct access to the children.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bradevan.view.custom.HeaderView;

public final class SettingsScreenBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final LinearLayout contentLayout;

    public final LinearLayout footerLayout;

    public final HeaderView headerView;

    /**
     * Typed as EntryResult2 rather than an Android view, so each card is reached through that
     * type's own members.
     */
    public final EntryResult2 firstCard;

    public final EntryResult2 secondCard;

    public final ScrollView scrollContainer;

    /**
     * Stores every reference as passed, with no null checks or view lookups.
     */
    public SettingsScreenBinding(RelativeLayout rootLayout, LinearLayout contentLayout, LinearLayout footerLayout, HeaderView headerView, EntryResult2 firstCard, EntryResult2 secondCard, ScrollView scrollContainer) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerView = headerView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.scrollContainer = scrollContainer;
    }

    @Override
    public View getRoot() {
        // Returns the RelativeLayout given to the constructor.
        return rootLayout;
    }
}
