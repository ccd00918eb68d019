package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.bradevan.R;
import com.bradevan.view.activities.StartNewChallengeActivity;

/**
 * A presenter of one part of a screen, used in several roles (each screen sets the fields its
 * role needs): the reminders card of StartNewChallengeActivity (switch and reminder time), the
 * calendar card of the challenge detail (week rows), the trial timeline of the purchase wizard
 * and an achievement row of the achievements list.
 */
public final class AchievementBinder extends BaseChartPresenter implements CompoundButton.OnCheckedChangeListener {
    /** Ids of the six week rows of the challenge calendar card. */
    public static final int[] WEEK_ROW_IDS = new int[]{R.id.row_week_1, R.id.row_week_2, R.id.row_week_3,
            R.id.row_week_4, R.id.row_week_5, R.id.row_week_6};

    // Reminders card
    public Object activity;
    public Object listener;
    public Object viewModel;
    /** The current ReminderState. */
    public Object state;
    /** The reminder time picked last (a ReminderHolder). */
    public Object holder = new ReminderHolder();

    // Calendar card
    public Object navigation;
    public Object weekDaysPresenter;
    public Object weekPresenters;

    // Purchase timeline
    public Object item1Binder;
    public Object item2Binder;
    public Object item3Binder;

    // Achievement row
    public Object handler;
    public Object badgeBinder;
    public Object scaleBinder;

    public AchievementBinder(int type) {
        super(type);
    }

    public AchievementBinder(int type, boolean flag) {
        super(type, flag);
    }

    /** Stores the achievement row's item; the adapter fills the row's views from it. */
    public final void bind(AchievementItem item) {
        setData(item);
    }

    /** Shows the reminder state on the reminders card. */
    public final void update(ReminderState reminderState) {
        setState(reminderState);
    }

    /** Switch on when the reminder is on; the time row is shown only then, with the time. */
    public final void setState(ReminderState reminderState) {
        this.state = reminderState;
        ((ReminderHolder) holder).time = reminderState.time;
        final LayoutRemindersBinding reminders = (LayoutRemindersBinding) binding;
        reminders.switchButton.setOnCheckedChangeListener(null);
        reminders.switchButton.setChecked(reminderState.enabled);
        reminders.switchButton.setOnCheckedChangeListener(new CheckedChangeDispatcher(0, this));
        reminders.layoutBottom.setVisibility(reminderState.enabled ? View.VISIBLE : View.GONE);
        if (reminderState.time != null) {
            reminders.itemReminders.setDescription(DateTimeFormatUtils.formatTimeOfDay(getContext(), reminderState.time));
        }
    }

    /** The reminder switch: turns the challenge's reminder on or off and redraws the screen. */
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        final ReminderState current = (ReminderState) state;
        setState(new ReminderState(isChecked, current != null ? current.time : null));
        final StartNewChallengeActivity screen = (StartNewChallengeActivity) activity;
        screen.challenge = screen.challenge.withReminderEnabled(isChecked);
        screen.refreshState();
    }
}
