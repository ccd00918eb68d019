/*
 * Holds the views of the weight tab's layout, each passed in once through the constructor and kept
 * in a final field. Included card layouts are kept as their own binding objects instead of single
 * views. The root layout is what getRoot hands out as the tab's view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the weight tab (layout fragment_weight). */
public final class WeightFragmentBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot.
     */
    public final RelativeLayout root;
    public final RelativeLayout contextMenuContainer;
    /**
     * A nested binding for the streak card's own views, not a single view.
     */
    public final StreakCardBinding layoutCardStreak;
    public final FrameLayout layoutExpiration;
    public final ExpirationBannerBinding layoutExpirationBanner;
    public final CompositeBinding layoutOverviewAndChallenges;
    public final PhotoComparisonSectionBinding layoutPhotoComparisonSection;
    /**
     * The measurements card and the weight card (next field) have the same binding type, so each
     * one is reached only through its own field.
     */
    public final ProgressCardBinding layoutProgressMeasurements;
    public final ProgressCardBinding layoutProgressWeight;
    public final FrameLayout layoutStreakBackground;
    public final TryPremiumBinding layoutTryPremium;
    public final FrameLayout layoutTryPremiumBackground;
    public final RecyclerView recyclerViewLastEntries;
    public final NestedScrollView scrollView;
    public final TextView textLastEntries;

    /**
     * Each argument is stored as it is passed, so the caller must pass the views in this order;
     * swapping the two ProgressCardBinding arguments would swap the measurements and weight cards
     * without any error.
     */
    public WeightFragmentBinding(RelativeLayout root, RelativeLayout contextMenuContainer, StreakCardBinding layoutCardStreak, FrameLayout layoutExpiration, ExpirationBannerBinding layoutExpirationBanner, CompositeBinding layoutOverviewAndChallenges, PhotoComparisonSectionBinding layoutPhotoComparisonSection, ProgressCardBinding layoutProgressMeasurements, ProgressCardBinding layoutProgressWeight, FrameLayout layoutStreakBackground, TryPremiumBinding layoutTryPremium, FrameLayout layoutTryPremiumBackground, RecyclerView recyclerViewLastEntries, NestedScrollView scrollView, TextView textLastEntries) {
        this.root = root;
        this.contextMenuContainer = contextMenuContainer;
        this.layoutCardStreak = layoutCardStreak;
        this.layoutExpiration = layoutExpiration;
        this.layoutExpirationBanner = layoutExpirationBanner;
        this.layoutOverviewAndChallenges = layoutOverviewAndChallenges;
        this.layoutPhotoComparisonSection = layoutPhotoComparisonSection;
        this.layoutProgressMeasurements = layoutProgressMeasurements;
        this.layoutProgressWeight = layoutProgressWeight;
        this.layoutStreakBackground = layoutStreakBackground;
        this.layoutTryPremium = layoutTryPremium;
        this.layoutTryPremiumBackground = layoutTryPremiumBackground;
        this.recyclerViewLastEntries = recyclerViewLastEntries;
        this.scrollView = scrollView;
        this.textLastEntries = textLastEntries;
    }

    /**
     * Returns the outermost RelativeLayout, not the scroll view inside it.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
