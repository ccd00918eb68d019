/*
 * Binds a week row of seven day views. bindState applies the state, then chooses among three
 * outcomes. For the shared empty state the week container is hidden with GONE. With seven items it
 * is shown and each CalendarDay is bound to its DayController in order. With any other count it
 * becomes INVISIBLE and an exception is recorded.
 */
package unnamed;

import android.view.View;

import com.bradevan.R;

import java.util.ArrayList;

public final class WeekViewPresenter extends BaseChartPresenter {

    /**
     * Ids of the seven day cells, in the order the days are bound.
     */
    public static final int[] DAY_VIEW_IDS = {
            R.id.day_1, R.id.day_2, R.id.day_3, R.id.day_4, R.id.day_5, R.id.day_6, R.id.day_7
    };

    public ArrayList dayViews;

    public Object callback;

    /** The row's handler in the challenge calendar; each day's handler passes day actions on to it. */
    public MultiActionHandler2 rowHandler;

    public WeekViewPresenter(int type, boolean buildHistogram) {
        super(type, buildHistogram);
    }

    public final void bindState(ItemList state) {
        applyState(state);

        Object binding = this.binding;
        View weekContainerView = ((WeekBinding) binding).weekContainer;

        // The check is identity with ItemList.EMPTY. A different empty list falls through to the
        // size check and ends INVISIBLE.
        if (ItemList.EMPTY != state) {
            weekContainerView.setVisibility(View.VISIBLE);
            if (state.items.size() != 7) {
                ((WeekBinding) this.binding).weekContainer.setVisibility(View.INVISIBLE);
                // The exception is recorded, not thrown, so the screen keeps running without
                // binding any day.
                AppUtils3.recordException(new RuntimeException("Number of days is not 7. Should not happen!"));
                return;
            }

            ((WeekBinding) this.binding).weekContainer.setVisibility(View.VISIBLE);
            // dayViews must hold at least 7 DayController entries in the same order as DAY_VIEW_IDS.
            for (int index = 0; index < 7; index++) {
                ((DayController) this.dayViews.get(index)).bindDay((CalendarDay) state.items.get(index));
            }
        } else {
            weekContainerView.setVisibility(View.GONE);
        }
    }
}
