/*
 * Runs one deferred action chosen by kind, casting target and payload to whatever that kind
 * expects, so each constructor call must pair them correctly or run() throws ClassCastException.
 * Kind 0 forwards a Typeface, 1 dispatches an event through a goal DAO, 2 runs a Runnable and then
 * releases a lock guard, kinds 3 to 7 refresh cards of a WeightFragment, 8 and 9 refresh cards of
 * a WeightPlanFragment, and any other kind subscribes a pending subscriber. The card branches
 * first bind the new state to their presenter and then set views from it. Several of them hide the
 * card when the state is its type's EMPTY or INSTANCE sentinel, compared by identity.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.entities.WeightNumberType;

import java.time.LocalDate;

public final class SwitchRunnable implements Runnable {
    /**
     * Second argument of the action; its type depends on kind, for example a LockGuard for kind 2
     * or a GoalCardState for kind 6.
     */
    public final Object payload;
    /**
     * Chooses the branch of run(); 0 to 9 have branches of their own and every other value takes
     * the subscription branch.
     */
    public final int kind;
    /**
     * Object the action works on, such as the WeightFragment whose cards kinds 3 to 7 refresh.
     */
    public final Object target;

    public SwitchRunnable(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case reads target and payload through casts specific to that case; nothing is
        // checked before the cast.
        switch (this.kind) {
            // Hands the payload Typeface to the target's onTypefaceChanged.
            case 0:
                ((AppUtils2) this.target).onTypefaceChanged((Typeface) this.payload);
                break;
            case 1:
                // The goal DAO's dispatcher must be an EventDispatcher; the event is dispatched
                // with the fixed argument 3.
                final GoalDao goalDao = (GoalDao) this.target;
                final EventItem event = (EventItem) this.payload;
                ((EventDispatcher) goalDao.dispatcher).dispatch(event, 3);
                break;
            case 2:
                final Runnable runnable = (Runnable) this.target;
                final LockGuard lockGuard = (LockGuard) this.payload;
                // Release sits in finally, so the guard is let go even when the runnable throws;
                // the exception still leaves run() afterwards.
                try {
                    runnable.run();
                } finally {
                    lockGuard.release();
                }
                break;
            case 3:
                final WeightFragment historyFragment = (WeightFragment) this.target;
                final ItemHolder h = (ItemHolder) this.payload;
                final ChallengePresenter item = historyFragment.historyList;
                // State is bound before the emptiness check, so the presenter holds the latest
                // holder even when the section ends up hidden.
                item.bindState(h);
                // With no items the section is hidden instead of being shown with an empty list;
                // otherwise it is shown first and the items go to its EntryListAdapter listener.
                if (!h.items.isEmpty()) {
                    item.show();
                    ((EntryListAdapter) item.listener).setEntries(h.items);
                }
                else {
                    item.hide();
                }
                break;
            case 4:
                final WeightFragment streakFragment = (WeightFragment) this.target;
                final ConfigState state = (ConfigState) this.payload;
                final BaseChartPresenter streakCard = streakFragment.streakCard;
                streakCard.bind(state);
                // Identity check: only the ConfigState.INSTANCE object itself hides the streak
                // card, so a different object with the same values still displays.
                if (ConfigState.INSTANCE != state) {
                    streakCard.show();
                    ((StreakCardBinding) streakCard.binding).textDescription.setVisibility(0);
                    ((StreakCardBinding) streakCard.binding).viewCircles.setVisibility(0);
                    final TextView valueView = ((StreakCardBinding) streakCard.binding).textTitle;
                    // Title is the colon-formatted streak label, the major count and a fire emoji
                    // joined by spaces; major 5 gives the label, then 5, then the emoji, all
                    // passed through emoji processing.
                    final String streakLabel = streakCard.getContext().getString(R.string.string_with_colon, streakCard.getString(R.string.weight_in_streak));
                    final int major = state.major;
                    final int minor = state.minor;
                    valueView.setText(CommonUtils2.processEmojiText(streakLabel + " " + major + " " + Emoji.FIRE));
                    // Equal counts, such as major 7 and minor 7, replace the longest-streak number
                    // with a medal message; major 3 and minor 7 show the colon-formatted
                    // longest-streak label followed by 7.
                    if (minor == major) {
                        final TextView titleView = ((StreakCardBinding) streakCard.binding).textDescription;
                        titleView.setText(CommonUtils2.processEmojiText(streakCard.getString(R.string.this_is_your_longest_streak) + " " + Emoji.FIRST_PLACE_MEDAL));
                    }
                    else {
                        final TextView titleView2 = ((StreakCardBinding) streakCard.binding).textDescription;
                        titleView2.setText(streakCard.getContext().getString(R.string.string_with_colon, streakCard.getString(R.string.your_longest_streak)) + " " + minor);
                    }
                    ((StreakCardBinding) streakCard.binding).viewCircles.setData(state.state);
                }
                else {
                    // The INSTANCE sentinel hides the card without touching its texts, which keep
                    // their last values.
                    streakCard.hide();
                }
                break;
            case 5:
                final WeightFragment tooltipFragment = (WeightFragment) this.target;
                final ProgressTooltipState progressWidgetParams = (ProgressTooltipState) this.payload;
                // The tooltip presenter does this whole refresh itself from the new state.
                tooltipFragment.progressTooltip.update(progressWidgetParams);
                break;
            case 6:
                final WeightFragment goalFragment = (WeightFragment) this.target;
                final GoalCardState goalCardParams = (GoalCardState) this.payload;
                final ChallengePresenter goalSection = goalFragment.goalSection;
                // The goal card is bound first; the progress ring section below is bound
                // separately from the nested progress state.
                goalSection.bindState(goalCardParams);
                final ProgressState progress = goalCardParams.progress;
                // unit formats the start, end and remaining values; goalEnabled drives colors and
                // the goal group.
                final MeasureUnit unit = goalCardParams.unit;
                final boolean goalEnabled = goalCardParams.goalEnabled;
                // The goal section's listener is the progress ring section and must be a
                // ProgressSection, or the cast fails.
                final BaseChartPresenter progressSection = (ProgressSection) goalSection.listener;
                progressSection.bind(progress);
                // EMPTY is compared with equals, so any progress equal to it hides the details
                // group, yet the ring is still drawn from its fill color, fraction and track
                // color.
                if (ProgressState.EMPTY.equals(progress)) {
                    ((ProgressCardBinding) progressSection.binding).detailsGroup.setVisibility(8);
                    ((ProgressCardBinding) progressSection.binding).progressRing.setData(new RingData(progress.fillColor, progress.fraction, progress.trackColor));
                }
                else {
                    ((ProgressCardBinding) progressSection.binding).detailsGroup.setVisibility(0);
                    // A fraction of 1.5 would print 150% and would not count as complete, since
                    // only exactly 1.0 does.
                    final float fraction = progress.fraction;
                    final WeightNumberType numberType = progress.numberType;
                    ((ProgressCardBinding) progressSection.binding).progressRing.setData(new RingData(progress.fillColor, fraction, progress.trackColor));
                    // Exact float test: only a fraction of precisely 1.0 shows the complete icon
                    // and label; anything else shows the percentage, e.g. 0.456 times 100 rounds
                    // to 46%. Each branch also installs its own click listener on the ring.
                    if (fraction == 1.0F) {
                        ((ProgressCardBinding) progressSection.binding).completeIcon.setVisibility(0);
                        ((ProgressCardBinding) progressSection.binding).progressIcon.setVisibility(8);
                        ((ProgressCardBinding) progressSection.binding).completeLabel.setVisibility(0);
                        ((ProgressCardBinding) progressSection.binding).progressLabel.setVisibility(8);
                        ((ProgressCardBinding) progressSection.binding).progressRing.setOnClickListener(new PresenterClickListener(3, progressSection));
                    }
                    else {
                        ((ProgressCardBinding) progressSection.binding).completeIcon.setVisibility(8);
                        ((ProgressCardBinding) progressSection.binding).progressIcon.setVisibility(0);
                        ((ProgressCardBinding) progressSection.binding).completeLabel.setVisibility(8);
                        ((ProgressCardBinding) progressSection.binding).progressLabel.setVisibility(0);
                        ((ProgressCardBinding) progressSection.binding).progressLabel.setText(progressSection.getString(R.string.progress) + " " + Math.round(fraction * 100.0F) + "%");
                        ((ProgressCardBinding) progressSection.binding).progressRing.setOnClickListener(new ClickHandler(21, progressSection, progress));
                    }
                    // The value text uses the progress state's own unit and the current
                    // UnitSettings, not the goal card unit used for start, end and remaining
                    // values.
                    final String valueString = progress.unit.format(progressSection.getContext(), UnitSettings.current(), progress.value, false);
                    ((ProgressCardBinding) progressSection.binding).valueText.setText(valueString);
                    // Length 8 keeps the normal size; formatted text of 9 or more characters
                    // switches to the smaller dimension.
                    final TextView valueText = ((ProgressCardBinding) progressSection.binding).valueText;
                    // Longer values use the smaller text size so they fit the ring
                    valueText.setTextSize(0, DimensionUtils.getPixelSize(valueString.length() > 8 ? R.dimen.text_value_size_smaller : R.dimen.text_value_size, progressSection.getContext()));
                    // Only SEVEN_DAY and LAST_ENTRY set the type label; any other number type
                    // leaves the label's previous text in place. SEVEN_DAY picks low or high from
                    // isLow.
                    if (WeightNumberType.SEVEN_DAY.equals(numberType)) {
                        ((ProgressCardBinding) progressSection.binding).typeLabel.setText(progress.isLow ? R.string.seven_day_low : R.string.seven_day_high);
                    }
                    else if (WeightNumberType.LAST_ENTRY.equals(numberType)) {
                        ((ProgressCardBinding) progressSection.binding).typeLabel.setText(R.string.last_weigh_in);
                    }
                    ((ProgressCardBinding) progressSection.binding).updatedText.setText(DateTimeFormatUtils.formatRelativeDate(progressSection.getContext(), progress.updatedAt));
                }
                // goalValue is boxed and may be null; it matters only while the goal is enabled.
                final Float goalValue = goalCardParams.goalValue;
                // Visibility codes are Android's: 0 is VISIBLE, 4 is INVISIBLE and keeps layout
                // space, 8 is GONE. A disabled goal removes the whole goal group.
                if (goalEnabled) {
                    ((GoalCardBinding) goalSection.binding).goalGroup.setVisibility(0);
                    ((GoalCardBinding) goalSection.binding).goalValueText.setVisibility(0);
                    // A known goal value is printed in black through formatNumber; null shows the
                    // set_verb string in the color from Color.current().
                    if (goalValue != null) {
                        ((GoalCardBinding) goalSection.binding).goalValueText.setTextColor(goalSection.getContext().getColor(R.color.black));
                        ((GoalCardBinding) goalSection.binding).goalValueText.setText(DateTimeFormatUtils.formatNumber(goalValue.floatValue()));
                    }
                    else {
                        final Color color = Color.current();
                        ((GoalCardBinding) goalSection.binding).goalValueText.setTextColor(goalSection.getContext().getColor(color.resId));
                        ((GoalCardBinding) goalSection.binding).goalValueText.setText(goalSection.getString(R.string.set_verb));
                    }
                }
                else {
                    ((GoalCardBinding) goalSection.binding).goalGroup.setVisibility(8);
                }
                // Start and end values are black while a goal is enabled and racetrack-colored
                // otherwise, and both groups are always made visible.
                final float startValue = goalCardParams.startValue;
                final LocalDate startDate = goalCardParams.startDate;
                ((GoalCardBinding) goalSection.binding).startGroup.setVisibility(0);
                ((GoalCardBinding) goalSection.binding).startValueText.setTextColor(goalSection.getContext().getColor(goalEnabled ? R.color.black : R.color.racetrack));
                ((GoalCardBinding) goalSection.binding).startValueText.setVisibility(0);
                // A start value of zero or less makes the value text INVISIBLE and leaves the
                // start date text as it was; a positive value shows both, formatted with the card
                // unit.
                if (startValue > 0.0F) {
                    ((GoalCardBinding) goalSection.binding).startValueText.setText(unit.format(goalSection.getContext(), UnitSettings.current(), startValue, true));
                    ((GoalCardBinding) goalSection.binding).startValueText.setVisibility(0);
                    ((GoalCardBinding) goalSection.binding).startDateText.setVisibility(0);
                    ((GoalCardBinding) goalSection.binding).startDateText.setText(DateTimeFormatUtils.formatDate(startDate));
                }
                else {
                    ((GoalCardBinding) goalSection.binding).startValueText.setVisibility(4);
                }
                final float endValue = goalCardParams.endValue;
                final LocalDate endDate = goalCardParams.endDate;
                // canSetDate is read only when the end value is positive and the end date is null.
                final boolean canSetDate = goalCardParams.canSetDate;
                ((GoalCardBinding) goalSection.binding).endGroup.setVisibility(0);
                ((GoalCardBinding) goalSection.binding).endValueText.setTextColor(goalSection.getContext().getColor(goalEnabled ? R.color.black : R.color.racetrack));
                ((GoalCardBinding) goalSection.binding).endValueText.setVisibility(0);
                // The end value follows the same rule: zero or less hides the text but keeps its
                // space, and the end date logic below is skipped.
                if (endValue > 0.0F) {
                    ((GoalCardBinding) goalSection.binding).endValueText.setText(unit.format(goalSection.getContext(), UnitSettings.current(), endValue, true));
                    ((GoalCardBinding) goalSection.binding).endValueText.setVisibility(0);
                    ((GoalCardBinding) goalSection.binding).endDateText.setVisibility(0);
                    // Without an end date, canSetDate decides between a colored set-date prompt
                    // with listener code 5 and an invisible date with code 6; a known date shows
                    // in gray with code 7.
                    if (endDate == null) {
                        if (canSetDate) {
                            ((GoalCardBinding) goalSection.binding).endDateText.setText(goalSection.getString(R.string.set_date));
                            final Color dateColor = Color.current();
                            ((GoalCardBinding) goalSection.binding).endDateText.setTextColor(goalSection.getContext().getColor(dateColor.resId));
                            ((GoalCardBinding) goalSection.binding).endGroup.setOnClickListener(new GoalClickListener(goalSection, 5));
                        }
                        else {
                            ((GoalCardBinding) goalSection.binding).endDateText.setVisibility(4);
                            ((GoalCardBinding) goalSection.binding).endGroup.setOnClickListener(new GoalClickListener(goalSection, 6));
                        }
                    }
                    else {
                        ((GoalCardBinding) goalSection.binding).endDateText.setText(DateTimeFormatUtils.formatDate(endDate));
                        ((GoalCardBinding) goalSection.binding).endDateText.setTextColor(goalSection.getContext().getColor(R.color.text_gray));
                        ((GoalCardBinding) goalSection.binding).endGroup.setOnClickListener(new GoalClickListener(goalSection, 7));
                    }
                }
                else {
                    ((GoalCardBinding) goalSection.binding).endValueText.setVisibility(4);
                }
                ((GoalCardBinding) goalSection.binding).emptyHint.setVisibility(goalEnabled ? 8 : 0);
                // Set-new-goal wins when both flags are set, and each action uses its own
                // max-width dimension; with neither flag the action text is GONE and its click
                // listener is cleared.
                final boolean showSetNewGoal = goalCardParams.showSetNewGoal;
                final boolean showChangeGoal = goalCardParams.showChangeGoal;
                if (showSetNewGoal) {
                    ((GoalCardBinding) goalSection.binding).goalActionText.setVisibility(0);
                    ((GoalCardBinding) goalSection.binding).goalActionText.setText(R.string.set_new_goal);
                    ((GoalCardBinding) goalSection.binding).goalActionText
                            .setMaxWidth(DimensionUtils.getPixelSize(R.dimen.weight_fragment_text_set_new_goal_max_width, goalSection.getContext()));
                    ((GoalCardBinding) goalSection.binding).goalActionText.setOnClickListener(new GoalClickListener(goalSection, 8));
                }
                else if (showChangeGoal) {
                    ((GoalCardBinding) goalSection.binding).goalActionText.setVisibility(0);
                    ((GoalCardBinding) goalSection.binding).goalActionText.setText(R.string.change_goal);
                    ((GoalCardBinding) goalSection.binding).goalActionText
                            .setMaxWidth(DimensionUtils.getPixelSize(R.dimen.weight_fragment_text_change_goal_max_width, goalSection.getContext()));
                    ((GoalCardBinding) goalSection.binding).goalActionText.setOnClickListener(new GoalClickListener(goalSection, 9));
                }
                else {
                    ((GoalCardBinding) goalSection.binding).goalActionText.setVisibility(8);
                    ((GoalCardBinding) goalSection.binding).goalActionText.setOnClickListener(null);
                }
                // The remaining amount shows only when positive; zero or negative hides the whole
                // remaining group.
                final float remainingValue = goalCardParams.remainingValue;
                if (remainingValue > 0.0F) {
                    ((GoalCardBinding) goalSection.binding).remainingValueText.setText(unit.format(goalSection.getContext(), UnitSettings.current(), remainingValue, true));
                    ((GoalCardBinding) goalSection.binding).remainingGroup.setVisibility(0);
                }
                else {
                    ((GoalCardBinding) goalSection.binding).remainingGroup.setVisibility(8);
                }
                break;
            case 7:
                final WeightFragment trialFragment = (WeightFragment) this.target;
                final TrialCardState trialCardParams = (TrialCardState) this.payload;
                final BaseChartPresenter trialCard = trialFragment.trialCard;
                // A null state skips bind and just hides the card; the EMPTY sentinel is bound,
                // its action listener cleared and the card hidden.
                if (trialCardParams != null) {
                    trialCard.bind(trialCardParams);
                    // Identity comparison with TrialCardState.EMPTY; any other state shows all
                    // four text views and wires the action with click code 20.
                    if (TrialCardState.EMPTY != trialCardParams) {
                        trialCard.show();
                        ((ItemCardBinding) trialCard.binding).titleView.setVisibility(0);
                        ((ItemCardBinding) trialCard.binding).unitView.setVisibility(0);
                        ((ItemCardBinding) trialCard.binding).streakView.setVisibility(0);
                        ((ItemCardBinding) trialCard.binding).valueView.setVisibility(0);
                        ((ItemCardBinding) trialCard.binding).titleView.setText(trialCardParams.title);
                        ((ItemCardBinding) trialCard.binding).unitView.setText(trialCardParams.subtitle);
                        ((ItemCardBinding) trialCard.binding).streakView.setText(trialCardParams.body);
                        ((ItemCardBinding) trialCard.binding).valueView.setText(trialCardParams.action);
                        ((ItemCardBinding) trialCard.binding).valueView.setOnClickListener(new ClickHandler(20, trialCard, trialCardParams));
                    }
                    else {
                        ((ItemCardBinding) trialCard.binding).valueView.setOnClickListener(null);
                        trialCard.hide();
                    }
                }
                else {
                    trialCard.hide();
                }
                ((WeightFragmentBinding) trialFragment.binding).layoutTryPremiumBackground.setVisibility((trialFragment.trialCard.isVisible() ? 0 : 8));
                // Runs for every payload, null included, after the premium background has followed
                // the card's visibility, so the empty state and layout are recomputed from the
                // card just shown or hidden.
                trialFragment.updateEmptyState();
                trialFragment.updateLayout();
                break;
            case 8:
                final WeightPlanFragment weeksFragment = (WeightPlanFragment) this.target;
                final DateRange2 weekGroupingModel = (DateRange2) this.payload;
                ((WeightPlanBinding) weeksFragment.binding).contentView.setVisibility(0);
                // The content view was made visible before binding, whether or not the weeks model
                // is EMPTY.
                final BaseChartPresenter weeksAdapter = weeksFragment.weeksAdapter;
                weeksAdapter.bind(weekGroupingModel);
                final DateRange2 emptyWeeks = DateRange2.EMPTY;
                // Identity check against DateRange2.EMPTY; a non-empty model fills the title,
                // message and button text and wires the button with click code 22.
                if (emptyWeeks != weekGroupingModel) {
                    weeksAdapter.show();
                    final String weekString = weekGroupingModel.title;
                    final String weightString = weekGroupingModel.message;
                    final String targetString = weekGroupingModel.buttonText;
                    ((TextView) ((PlanCardBinding) weeksAdapter.binding).content.titleView).setText(weekString);
                    ((TextView) ((PlanCardBinding) weeksAdapter.binding).content.messageView).setText(weightString);
                    ((RectangleButton) ((PlanCardBinding) weeksAdapter.binding).content.actionButton).setText(targetString);
                    ((RectangleButton) ((PlanCardBinding) weeksAdapter.binding).content.actionButton).setOnClickListener(new ClickHandler(22, weeksAdapter, weekGroupingModel));
                }
                else {
                    weeksAdapter.hide();
                }
                // Only a non-empty model scrolls back to the top and reports FALSE to the
                // fragment's result callback; EMPTY leaves both untouched.
                if (emptyWeeks != weekGroupingModel) {
                    ((WeightPlanBinding) weeksFragment.binding).scrollView.scrollTo(0, 0);
                    weeksFragment.resultCallback.onResult(weeksFragment, Boolean.FALSE);
                }
                break;
            case 9:
                final WeightPlanFragment summaryFragment = (WeightPlanFragment) this.target;
                final PaceSummaryState summaryCardParams = (PaceSummaryState) this.payload;
                final BaseChartPresenter summaryCardHelper = summaryFragment.summaryCardHelper;
                summaryCardHelper.bind(summaryCardParams);
                // Identity check with PaceSummaryState.EMPTY; a non-empty summary first makes the
                // pace, checkpoint date, goal date and goal label visible.
                if (PaceSummaryState.EMPTY != summaryCardParams) {
                    summaryCardHelper.show();
                    ((PaceCardBinding) summaryCardHelper.binding).paceText.setVisibility(0);
                    ((PaceCardBinding) summaryCardHelper.binding).checkpointDateText.setVisibility(0);
                    ((PaceCardBinding) summaryCardHelper.binding).goalDateText.setVisibility(0);
                    ((PaceCardBinding) summaryCardHelper.binding).goalLabelText.setVisibility(0);
                    final TextView subtitleView = ((PaceCardBinding) summaryCardHelper.binding).paceText;
                    // Two-step formatting: the pace goes into the at-pace sentence, and that
                    // sentence is passed to the colon format for the pace text.
                    final String paceString = summaryCardHelper.getContext().getString(R.string.at_pace_placeholder_you_will_reach, new Object[] { summaryCardParams.pace });
                    subtitleView.setText(summaryCardHelper.getContext().getString(R.string.string_with_colon, new Object[] { paceString }));
                    final String checkpointTitle = summaryCardParams.checkpoint;
                    // TextUtils.isEmpty treats null and empty alike and hides the label, divider
                    // and date; the date text below is still filled in while hidden.
                    if (!TextUtils.isEmpty(checkpointTitle)) {
                        final TextView valueView2 = ((PaceCardBinding) summaryCardHelper.binding).checkpointLabelText;
                        final String checkpointLabel = summaryCardHelper.getString(R.string.next_checkpoint);
                        valueView2.setText(TextFormat.labelWithEmoji(Emoji.CHEQUERED_FLAG, checkpointLabel, checkpointTitle));
                        ((PaceCardBinding) summaryCardHelper.binding).checkpointLabelText.setVisibility(0);
                        ((PaceCardBinding) summaryCardHelper.binding).checkpointDivider.setVisibility(0);
                        ((PaceCardBinding) summaryCardHelper.binding).checkpointDateText.setVisibility(0);
                    }
                    else {
                        ((PaceCardBinding) summaryCardHelper.binding).checkpointLabelText.setVisibility(8);
                        ((PaceCardBinding) summaryCardHelper.binding).checkpointDivider.setVisibility(8);
                        ((PaceCardBinding) summaryCardHelper.binding).checkpointDateText.setVisibility(8);
                    }
                    final LocalDate next = summaryCardParams.checkpointDate;
                    // A missing checkpoint date shows the not-available text in gray with a
                    // non-bold typeface; a present date is formatted in black and bold.
                    if (next == null) {
                        ((PaceCardBinding) summaryCardHelper.binding).checkpointDateText.setText(summaryCardHelper.getString(R.string.not_available));
                        ((PaceCardBinding) summaryCardHelper.binding).checkpointDateText.setTextColor(summaryCardHelper.getContext().getColor(R.color.text_gray));
                        final TextView unitView = ((PaceCardBinding) summaryCardHelper.binding).checkpointDateText;
                        // The normal variant of the current typeface keeps its family and drops a
                        // bold style left from a real date.
                        unitView.setTypeface(Typeface.create(unitView.getTypeface(), 0), 0);
                    }
                    else {
                        ((PaceCardBinding) summaryCardHelper.binding).checkpointDateText.setText(DateTimeFormatUtils.formatDate(next));
                        ((PaceCardBinding) summaryCardHelper.binding).checkpointDateText.setTextColor(summaryCardHelper.getContext().getColor(R.color.black));
                        final TextView unitView2 = ((PaceCardBinding) summaryCardHelper.binding).checkpointDateText;
                        // Style 1 is Typeface.BOLD, applied on top of the view's current typeface.
                        unitView2.setTypeface(unitView2.getTypeface(), 1);
                    }
                    final TextView dateView = ((PaceCardBinding) summaryCardHelper.binding).goalLabelText;
                    final String goalLabel = summaryCardHelper.getString(R.string.goal);
                    dateView.setText(TextFormat.labelWithEmoji(Emoji.TROPHY, goalLabel, summaryCardParams.goal));
                    final LocalDate previous = summaryCardParams.goalDate;
                    // The goal date mirrors the checkpoint date, except that a present goal date
                    // is gold instead of black.
                    if (previous == null) {
                        ((PaceCardBinding) summaryCardHelper.binding).goalDateText.setText(summaryCardHelper.getString(R.string.not_available));
                        ((PaceCardBinding) summaryCardHelper.binding).goalDateText.setTextColor(summaryCardHelper.getContext().getColor(R.color.text_gray));
                        final TextView titleView3 = ((PaceCardBinding) summaryCardHelper.binding).goalDateText;
                        titleView3.setTypeface(Typeface.create(titleView3.getTypeface(), 0), 0);
                    }
                    else {
                        ((PaceCardBinding) summaryCardHelper.binding).goalDateText.setText(DateTimeFormatUtils.formatDate(previous));
                        ((PaceCardBinding) summaryCardHelper.binding).goalDateText.setTextColor(summaryCardHelper.getContext().getColor(R.color.gold));
                        final TextView titleView4 = ((PaceCardBinding) summaryCardHelper.binding).goalDateText;
                        titleView4.setTypeface(titleView4.getTypeface(), 1);
                    }
                }
                else {
                    // An EMPTY summary hides the card and leaves all its views as they were.
                    summaryCardHelper.hide();
                }
                break;
            default:
                // Any kind outside 0 to 9 lands here: a disposed subscriber is left alone;
                // otherwise the source is stored on it before subscribe is called with it.
                final PendingSubscriber subscriber = (PendingSubscriber) this.target;
                final SubscriptionSource source = (SubscriptionSource) this.payload;
                if (!subscriber.disposed) {
                    (subscriber.source = source).subscribe(subscriber);
                }
                break;
        }
    }
}
