/*
 * Bundles the views of one screen: a root layout with an app bar, a menu item, three card
 * bindings, an empty-state holder and a recycler view. getRoot returns the root layout.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bradevan.view.custom.MenuItemView;
import com.bradevan.view.custom.NoTouchRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public final class ScreenBinding4
        implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppBarLayout appBar;
    public final MenuItemView menuItem;
    public final CalendarBinding summaryCard;
    public final OnboardingBinding chartCard;
    public final EntryResult2 historyCard;
    public final ChallengeViewHolder emptyState;
    public final NoTouchRecyclerView recyclerView;

    /**
     * Arguments are stored in order with no checks. summaryCard takes a CalendarBinding, chartCard
     * an OnboardingBinding, historyCard an EntryResult2 and emptyState a ChallengeViewHolder.
     */
    public ScreenBinding4(RelativeLayout relativeLayout, AppBarLayout appBarLayout, MenuItemView menuItemView, CalendarBinding summaryCardBinding, OnboardingBinding onboardingBinding, EntryResult2 entryResult, ChallengeViewHolder challengeViewHolder, NoTouchRecyclerView noTouchRecyclerView) {
        this.rootView = relativeLayout;
        this.appBar = appBarLayout;
        this.menuItem = menuItemView;
        this.summaryCard = summaryCardBinding;
        this.chartCard = onboardingBinding;
        this.historyCard = entryResult;
        this.emptyState = challengeViewHolder;
        this.recyclerView = noTouchRecyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
