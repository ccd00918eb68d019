/*
 * Scroll listener whose kind, fixed at construction, decides what target is and how a scroll is
 * handled. Kind 0 refreshes a fragment's top bar after every scroll. Kind 3 tracks the first
 * visible photo; when it changes, that entry's date goes into the selected side of the comparison,
 * which is then refreshed. Other kinds do nothing, and scroll-state changes are ignored for every
 * kind.
 */
package unnamed;

import com.bradevan.data.entities.WeightEntry;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.view.activities.PhotoComparisonDetailActivity;

import java.time.LocalDate;
import java.util.List;

public final class ScrollOrPageListener extends ScrollListenerBase {
    public final Object target;
    public final int kind;

    public ScrollOrPageListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        switch (kind) {
            }
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        switch (kind) {
            case 0:
                ChallengesFragment fragment = (ChallengesFragment) target;
                // The activity receives whether the fragment is scrolled past its top and updates
                // the top bar for this fragment.
                fragment.activity.updateTopBarForFragment(fragment, fragment.isScrolledPastTop());
                break;

            case 3:
                PhotoScrollTracker scrollTracker = (PhotoScrollTracker) target;
                View firstVisibleChild = scrollTracker.viewLocator.findViewForPosition(scrollTracker.recyclerView);

                // When no view is located, this scroll is not handled.
                if (firstVisibleChild != null) {
                    int firstVisiblePosition = scrollTracker.recyclerView.getChildAdapterPosition(firstVisibleChild);

                    // positions[0] holds the last handled position, so work runs only when the
                    // first visible item changes; it is stored before the date lookup, so a
                    // position without a date is not retried until it changes.
                    if (firstVisiblePosition != scrollTracker.positions[0]) {
                        scrollTracker.positions[0] = firstVisiblePosition;

                        ComparisonBinding binding = (ComparisonBinding) scrollTracker.binding;
                        DimensionUtils.refreshLayout(binding.photoContainer);

                        MultiTypeAdapter adapter = scrollTracker.adapter;
                        LocalDate visibleDate = null;

                        // A negative position, such as RecyclerView.NO_POSITION, or one past the
                        // end of adapter.data, leaves visibleDate null.
                        if (firstVisiblePosition >= 0) {
                            List<PhotoItem> items = (List<PhotoItem>) adapter.data;

                            if (firstVisiblePosition < items.size()) {
                                PhotoItem photoItem = (PhotoItem) items.get(firstVisiblePosition);
                                WeightEntry weightLog = photoItem.entry;
                                visibleDate = weightLog.getDate();
                            }
                        } else {
                            adapter.getClass();
                        }

                        if (visibleDate != null) {
                            PhotoComparisonDetailActivity activity = (PhotoComparisonDetailActivity) scrollTracker.dispatcher.target;

                            // isLeftSelected picks which side receives the date, and the
                            // comparison is refreshed only after that date is stored.
                            if (activity.isLeftSelected) {
                                activity.leftDate = visibleDate;
                            } else {
                                activity.rightDate = visibleDate;
                            }

                            activity.updateComparison(false);
                        }
                    }
                }
                break;
        }
    }
}
