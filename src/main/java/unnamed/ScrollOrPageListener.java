package unnamed;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.view.activities.PhotoComparisonDetailActivity;

import java.time.LocalDate;
import java.util.List;

/**
 * kind picks the target type: 0 challenges fragment, 1 fast scroller, 2 snapping pager, 3 photo
 * tracker. A mismatched target fails its cast.
 */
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
            case 2:
                SnapHolder snapHolder = (SnapHolder) target;
                DispatchAdapter dispatchAdapter = snapHolder.dispatcher;
                // Acts only once scrolling is idle (state 0) and a dispatcher exists.
                if (newState != 0 || dispatchAdapter == null) {
                    return;
                }

                bf5 layoutManager = view.getLayoutManager();
                int position = -1;

                // A position is found only for a LinearLayoutManager with start, top, end or
                // bottom gravity. Anything else leaves -1 and reports nothing.
                if (layoutManager instanceof LinearLayoutManager) {
                    int gravity = snapHolder.gravity;
                    if (gravity == Gravity.START || gravity == Gravity.TOP) {
                        position = ((LinearLayoutManager) layoutManager).L0();
                    } else if (gravity == Gravity.END || gravity == Gravity.BOTTOM) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        View child = linearLayoutManager.R0(linearLayoutManager.v() - 1, -1, true, false);

                        if (child != null) {
                            position = bf5.H(child);
                        }
                    }
                }

                if (position == -1) {
                    return;
                }

                // A missing page listener ends handling without reporting.
                PageListener pageListener = ((PagerHolder) dispatchAdapter.target).pageListener;
                if (pageListener == null) {
                    return;
                }

                ((PageChangeListener) pageListener).onPageSelected(position);
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        switch (kind) {
            case 0:
                ChallengesFragment fragment = (ChallengesFragment) target;
                // Called on every scroll event, including ones with zero dx and dy.
                fragment.scrollHandler.onScrollPositionChanged(fragment, fragment.isScrolledPastTop());
                break;

            case 1:
                FastScroller fastScroller = (FastScroller) target;
                int offsetX = view.computeHorizontalScrollOffset();
                int offsetY = view.computeVerticalScrollOffset();
                int minRange = fastScroller.minimumRange;

                int verticalRange = fastScroller.recyclerView.computeVerticalScrollRange();
                int viewHeight = fastScroller.viewHeight;
                // A bar shows only when the content exceeds the view and the view is at least
                // minimumRange long.
                fastScroller.verticalVisible = verticalRange - viewHeight > 0 && viewHeight >= minRange;

                int horizontalRange = fastScroller.recyclerView.computeHorizontalScrollRange();
                int viewWidth = fastScroller.viewWidth;
                fastScroller.horizontalVisible = horizontalRange - viewWidth > 0 && viewWidth >= minRange;

                if (fastScroller.verticalVisible || fastScroller.horizontalVisible) {
                    if (fastScroller.verticalVisible) {
                        // For example, height 500, range 2000 and offset 750 give center
                        // (250+750)*500/2000 = 250 and length min(500, 250000/2000) = 125.
                        fastScroller.verticalThumbCenter = (int) ((viewHeight / 2.0f + offsetY) * viewHeight / verticalRange);
                        fastScroller.verticalThumbLength = Math.min(viewHeight, (viewHeight * viewHeight) / verticalRange);
                    }
                    if (fastScroller.horizontalVisible) {
                        fastScroller.horizontalThumbCenter = (int) ((viewWidth / 2.0f + offsetX) * viewWidth / horizontalRange);
                        fastScroller.horizontalThumbLength = Math.min(viewWidth, (viewWidth * viewWidth) / horizontalRange);
                    }
                    // Only states 0 and 1 move to 1. Any other state is left as it is.
                    if (fastScroller.state == 0 || fastScroller.state == 1) {
                        fastScroller.setState(1);
                    }
                } else {
                    // Neither bar is needed, so the scroller goes back to state 0.
                    if (fastScroller.state != 0) {
                        fastScroller.setState(0);
                    }
                }
                break;

            case 3:
                PhotoScrollTracker scrollTracker = (PhotoScrollTracker) target;
                View firstVisibleChild = scrollTracker.viewLocator.findViewForPosition(scrollTracker.recyclerView);

                if (firstVisibleChild != null) {
                    int firstVisiblePosition = bf5.H(firstVisibleChild);

                    // positions[0] holds the last seen position, so work happens only when the
                    // first visible item changes.
                    if (firstVisiblePosition != scrollTracker.positions[0]) {
                        scrollTracker.positions[0] = firstVisiblePosition;

                        ComparisonBinding binding = (ComparisonBinding) scrollTracker.binding;
                        DimensionUtils.refreshLayout(binding.photoContainer);

                        MultiTypeAdapter adapter = scrollTracker.adapter;
                        LocalDate visibleDate = null;

                        // Negative or out-of-range positions leave the date null, and the activity
                        // is then not updated.
                        if (firstVisiblePosition >= 0) {
                            List<PhotoItem> items = (List<PhotoItem>) adapter.items;

                            if (firstVisiblePosition < items.size()) {
                                PhotoItem photoItem = (PhotoItem) items.get(firstVisiblePosition);
                                WeightLog weightLog = photoItem.entry;
                                visibleDate = weightLog.getDate();
                            }
                        } else {
                            adapter.getClass();
                        }

                        if (visibleDate != null) {
                            PhotoComparisonDetailActivity activity = (PhotoComparisonDetailActivity) scrollTracker.dispatcher.target;

                            // The date goes to whichever side is currently selected.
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
