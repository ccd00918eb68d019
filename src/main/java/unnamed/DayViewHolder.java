package unnamed;

import android.view.View;

/**
 * One day of a challenge calendar: its number, emoji and week number, and the tick (status 1
 * ticked, else open). owner handles the clicks of the calendar.
 */
public final class DayViewHolder extends BaseChartPresenter {
    public Object owner;

    public DayViewHolder(int type, boolean flag) {
        super(type, flag);
    }

    public final void bind(CalendarDay day) {
        setData(day);
        final DayTickBinding views = (DayTickBinding) binding;
        views.textDayNumber.setText(day.label);
        views.textEmoji.setText(day.emoji == null ? "" : CommonUtils2.processEmojiText(day.emoji.toString()));
        views.textEmoji.setVisibility(day.emoji == null ? View.GONE : View.VISIBLE);
        views.textWeekNumber.setText(day.weekNumber == null ? "" : String.valueOf(day.weekNumber));
        views.textWeekNumber.setVisibility(day.weekNumber == null ? View.GONE : View.VISIBLE);
        views.tickActive.setVisibility(day.status == 1 ? View.VISIBLE : View.INVISIBLE);
        views.tickInactive.setVisibility(day.status == 1 ? View.INVISIBLE : View.VISIBLE);
        views.getRoot().setVisibility(View.VISIBLE);
    }
}
