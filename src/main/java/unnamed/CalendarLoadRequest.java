package unnamed;

import android.content.Context;

import java.time.LocalDate;

/**
 * Builds the detail state of a challenge loaded with its days: the challenges of its kind are
 * loaded for its level (ChallengeStats), then CalendarLoadCallback builds the state and hands it
 * to callback.
 */
public final class CalendarLoadRequest implements ResultCallback2 {
    public final ChallengeCalendarPresenter presenter;
    public final Context context;
    public final LocalDate today;
    public final ResultCallback2 callback;

    public CalendarLoadRequest(ChallengeCalendarPresenter presenter, Context context, LocalDate today, ResultCallback2 callback) {
        this.presenter = presenter;
        this.context = context;
        this.today = today;
        this.callback = callback;
    }

    @Override
    public void onResult(Object value) {
        final Challenge2 data = (Challenge2) value;
        final ChallengeDay2 day = data.getDay(today);
        final CalendarLoadCallback build = new CalendarLoadCallback(this, day, data);
        ((ChallengeDetailHost) presenter.getHost()).loadChallengesOfKind(data.challenge.getKind().getId(),
                (ResultCallback2) rows -> build.onResult(new ChallengeStats((java.util.List) rows, day)));
    }
}
