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

    /** Kind 3: the shared challenge card it fills. */
    public final void attach(ShareChallengeBinding shareBinding) {
        binding = shareBinding;
    }

    /**
     * Kind 3: fills the shared challenge card: the headline, the emoji badge (ongoing) or the
     * emoji with the level (accomplished), the name, the times per week, the day and the progress
     * bars of the challenge, and the closing line in the card's colour.
     */
    public final void bindData(UiEvent event) {
        setData(event);
        final ShareChallengeBinding card = (ShareChallengeBinding) binding;
        final android.content.Context context = card.root.getContext();
        card.headline.setText(event.headline);
        card.emojiBadge.setVisibility(event.emojiBadge == EmojiBadge.NONE ? View.GONE : View.VISIBLE);
        card.emojiBadge.setText(event.emojiBadge.emoji);
        card.countBadge.setVisibility(event.countBadge == CountBadge.NONE ? View.GONE : View.VISIBLE);
        card.countBadge.setText(event.countBadge == CountBadge.NONE ? null
                : CommonUtils2.processEmojiText(event.countBadge.count > 0
                        ? event.countBadge.emoji + " \u00d7" + event.countBadge.count : event.countBadge.emoji));
        card.title.setText(event.title);
        card.frequency.setText(PurchaseIdUtil.formatFrequency(event.timesPerWeek, context));
        card.dayTitle.setText(event.card.title + " " + event.card.subtitle);
        final ChallengeProgress progress = event.card.progress;
        card.progress.setData(new ChallengeData(progress.states, progress.numWeeks, progress.focusedIndex));
        card.footer.setText(event.footer);
        card.footer.setTextColor(context.getColor(event.color.colorRes));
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
