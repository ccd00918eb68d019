/*
 * Gathers the views of the expiring-soon status screen as typed fields, so code can reach them
 * without lookups. The constructor stores every reference as given, and getRoot hands back the
 * outer RelativeLayout. Nested layouts arrive as their own bindings, so their inner views are
 * reached through fields such as layoutHeader or layoutTerms.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bradevan.view.custom.HeaderView;

/** Views of activity_status_expiring_soon (canceled / expiring-soon status screen). */
public final class StatusExpiringSoonBinding implements ViewBinding {
    public final RelativeLayout root;
    public final HeaderView header;
    public final InputRowBinding layoutBuyButton;
    public final CardsBinding layoutCards;
    public final ContainerTitleBinding layoutFeatures;
    public final StatusHeaderBinding layoutHeader;
    public final ProgressBinding layoutOverlay;
    public final ActionRowBinding layoutTerms;
    public final ScrollView scrollView;

    /**
     * Fields are final and set only here, so one instance belongs to one inflated layout; no
     * argument is checked for null.
     */
    public StatusExpiringSoonBinding(RelativeLayout root, HeaderView header, InputRowBinding layoutBuyButton,
            CardsBinding layoutCards, ContainerTitleBinding layoutFeatures, StatusHeaderBinding layoutHeader,
            ProgressBinding layoutOverlay, ActionRowBinding layoutTerms, ScrollView scrollView) {
        this.root = root;
        this.header = header;
        this.layoutBuyButton = layoutBuyButton;
        this.layoutCards = layoutCards;
        this.layoutFeatures = layoutFeatures;
        this.layoutHeader = layoutHeader;
        this.layoutOverlay = layoutOverlay;
        this.layoutTerms = layoutTerms;
        this.scrollView = scrollView;
    }

    /**
     * Meets the ViewBinding contract by returning the stored root unchanged.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
