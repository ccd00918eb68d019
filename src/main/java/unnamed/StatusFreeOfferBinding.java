/*
 * Gathers the views of the free-version offer status screen as typed fields. It matches
 * StatusFreeDefaultBinding field for field, except that layoutContent is a FeatureScreenBinding,
 * so code written for one screen's content block cannot take the other's. The constructor stores
 * each reference unchanged, and getRoot returns the outer RelativeLayout.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bradevan.view.custom.HeaderView;

/** Views of activity_status_free_offer (the free-version status screen). */
public final class StatusFreeOfferBinding implements ViewBinding {
    public final RelativeLayout root;
    public final HeaderView header;
    public final InputRowBinding layoutBuyButton;
    public final FeatureScreenBinding layoutContent;
    public final ContainerTitleBinding layoutFeatures;
    public final AppInfoBinding layoutHeader;
    public final ColorChipBinding layoutMaximizePotential;
    public final ProgressBinding layoutOverlay;
    public final ScrollView scrollView;

    /**
     * All references are final and assigned once here, without null checks.
     */
    public StatusFreeOfferBinding(RelativeLayout root, HeaderView header, InputRowBinding layoutBuyButton,
            FeatureScreenBinding layoutContent, ContainerTitleBinding layoutFeatures, AppInfoBinding layoutHeader,
            ColorChipBinding layoutMaximizePotential, ProgressBinding layoutOverlay, ScrollView scrollView) {
        this.root = root;
        this.header = header;
        this.layoutBuyButton = layoutBuyButton;
        this.layoutContent = layoutContent;
        this.layoutFeatures = layoutFeatures;
        this.layoutHeader = layoutHeader;
        this.layoutMaximizePotential = layoutMaximizePotential;
        this.layoutOverlay = layoutOverlay;
        this.scrollView = scrollView;
    }

    /**
     * Returns the stored root, as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
