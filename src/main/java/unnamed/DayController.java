package unnamed;

import android.view.View;

import com.bradevan.view.activities.ChallengeDetailActivity;

/**
 * One day tick of the challenge calendar; clicks go to dayHandler (the day's handler wraps its
 * row's handler, which wraps the screen's NavigationHelper).
 */
public final class DayController extends BaseChartPresenter {
    public Object dayHandler;

    public DayController(int type, boolean flag) {
        super(type, flag);
    }

    /**
     * Shows the day: its number (or month), the challenge week at the start of a row, the rocket
     * or flag emoji, the band of the challenge range, and a tick when the day is done (status 1)
     * or an empty circle when it is not (status 2). An editable day of the challenge is ticked or
     * unticked by a click.
     */
    public final void bindDay(CalendarDay day) {
        setData(day);
        final DayTickBinding views = (DayTickBinding) binding;
        views.rootView.setVisibility(View.VISIBLE);
        views.textDayNumber.setText(day.label);
        views.textWeekNumber.setVisibility(day.weekNumber != null ? View.VISIBLE : View.INVISIBLE);
        views.textWeekNumber.setText(day.weekNumber != null ? String.valueOf(day.weekNumber) : "");
        views.textEmoji.setVisibility(day.emoji != null ? View.VISIBLE : View.GONE);
        views.textEmoji.setText(day.emoji != null ? CommonUtils2.processEmojiText(day.emoji.toString()) : "");
        views.backgroundStart.setVisibility(day.highlight == 1 ? View.VISIBLE : View.INVISIBLE);
        views.backgroundMiddle.setVisibility(day.highlight == 2 ? View.VISIBLE : View.INVISIBLE);
        views.backgroundEnd.setVisibility(day.highlight == 3 ? View.VISIBLE : View.INVISIBLE);
        views.tickActive.setVisibility(day.status == 1 ? View.VISIBLE : View.GONE);
        views.tickInactive.setVisibility(day.status == 2 ? View.VISIBLE : View.GONE);
        if (day.status != 0 && day.editable) {
            views.rootView.setOnClickListener(v -> toggle(day));
        } else {
            views.rootView.setOnClickListener(null);
            views.rootView.setClickable(false);
        }
    }

    /** Marks the day done, or not done when it was, for the screen's challenge. */
    private void toggle(CalendarDay day) {
        final MultiActionHandler2 rowHandler = (MultiActionHandler2) ((MultiActionHandler2) dayHandler).target;
        final ChallengeDetailActivity activity = ((NavigationHelper) rowHandler.target).activity;
        ((ChallengeDetailHost) Modules.getInstance(ChallengeService.class))
                .setEnabled(activity.challengeId, day.date, day.date, day.status != 1, "calendar");
    }
}
