/*
 * Binds one asynchronously loaded section of the weight tab to a WeightFragment. Each instance
 * serves one section kind: onResult casts the result to the type that kind delivers and calls the
 * matching bind method. The chart and streak binders end by calling updateStreakLayout. The
 * progress and measurement cards first load the latest stored entry before they show. The static
 * helpers pick the displayed entry and count streaks from entries sorted newest first.
 */
package unnamed;

import android.util.Pair;
import android.view.View;

import com.bradevan.R;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.entities.WeightNumberType;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Puts one loaded section on the weight tab. Kind 2: the weight progress card (a ChartDataSet, its last value and line chart).
 * Kind 3: the goal overview (the active goal, or null, with the entries newest first). Kind 4: the
 * last entries (newest first). Kind 5: the weigh-in streak (current and longest, in days). Kind 6:
 * the try-premium offer (a SaleOffer; EMPTY: no offer, the card stays hidden). Kind 7: the measurements card (a
 * ChartDataSet of the chosen type, or null). Results for a view that is gone
 * are dropped.
 */
public final class LoadResultCallback implements ResultCallback2 {
    /** How many entries the weight tab lists. */
    public static final int LAST_ENTRIES = 5;

    public final WeightFragment fragment;
    public final int kind;

    public LoadResultCallback(WeightFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        if (!fragment.isBound()) {
            return;
        }
        switch (kind) {
            case 2:
                bindProgress((ChartDataSet) result);
                return;
            case 3: {
                final var loaded = (Pair<Goal, List<WeightEntry>>) result;
                bindGoal(loaded.first, loaded.second);
                return;
            }
            case 4: {
                final List<WeightEntry> entries = (List<WeightEntry>) result;
                ((MeasurementProviderImpl) Modules.getInstance(MeasurementProvider.class)).fetchUserDetails(goal -> {
                    // The user details arrive later, so the bound check is repeated inside the
                    // callback; LAST_ENTRIES is passed to limit how many entries the history
                    // shows.
                    if (fragment.isBound()) {
                        fragment.historyPresenter.render(WeightHistoryState.ofLatest(entries, LAST_ENTRIES, unit(), (Goal) goal));
                    }
                });
                return;
            }
            case 5:
                bindStreak((int[]) result);
                return;
            case 7:
                bindMeasurements((ChartDataSet) result);
                return;
            case 6:
                bindTrialOffer((SaleOffer) result);
                return;
            default:
                // Kinds 0, 1 and anything above 7 have no section and throw.
                throw new IllegalStateException("Unknown section " + kind);
        }
    }

    /** The try-premium card shows the offer's texts; the empty offer (no product) hides it. */
    public void bindTrialOffer(SaleOffer offer) {
        final TryPremiumBinding card = (TryPremiumBinding) fragment.trialCard.binding;
        // An offer without a product hides both the card and its background layout; otherwise each
        // of the four texts is filled and set visible explicitly.
        if (offer.product == null) {
            fragment.trialCard.hide();
            fragment.binding.layoutTryPremiumBackground.setVisibility(View.GONE);
        } else {
            card.textTitle.setText(offer.title);
            card.textDescription.setText(offer.subtitle);
            card.textPrice.setText(offer.price);
            card.buttonBuy.setText(offer.buttonText);
            card.textTitle.setVisibility(View.VISIBLE);
            card.textDescription.setVisibility(View.VISIBLE);
            card.textPrice.setVisibility(View.VISIBLE);
            card.buttonBuy.setVisibility(View.VISIBLE);
            fragment.trialCard.show();
            fragment.binding.layoutTryPremiumBackground.setVisibility(View.VISIBLE);
        }
        // The top margin is recomputed after either branch.
        fragment.updateTopMargin();
    }

    /**
     * Looked up through Modules on every call rather than kept in a field.
     */
    public static MeasureUnit unit() {
        return ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).getWeightUnit();
    }

    public void bindProgress(ChartDataSet data) {
        final var card = fragment.weightProgressCard;
        // An empty data set hides the card at once, without the extra load of the last entry.
        if (data.entries.isEmpty()) {
            card.hide();
            fragment.updateStreakLayout();
            return;
        }
        // The card tells the last weigh-in itself: the chart's last point is an average by weeks, months or years.
        new ProgressRepository().loadLast(null, last -> {
            // Returns without showing anything when there is no last entry or the view is gone, so
            // the card keeps its earlier visibility.
            if (last == null || !fragment.isBound()) {
                return;
            }
            final var context = card.binding.root.getContext();
            final String value = unit().formatDisplayValue(context, Locale.getDefault(), ((WeightEntry) last).getWeight(), true);
            card.setData(context.getString(R.string.last_weigh_in), value,
                    DateTimeFormatUtils.formatRelativeDate(context, ((WeightEntry) last).getDate()), -1f,
                    context.getColor(Color.getCurrent().colorRes), context.getColor(R.color.weight_placeholder));
            card.showChart(data, AppPreferences.weightProgressPeriod, fragment::loadData);
            // The card is shown only after its texts and chart are set; then the streak layout is
            // refreshed.
            card.show();
            fragment.updateStreakLayout();
        });
    }

    /** The measurements card: the last value of the chosen type; hidden without values. */
    public void bindMeasurements(ChartDataSet data) {
        final var card = fragment.measurementsCard;
        // A null set and an empty set are both treated as nothing to show.
        if (data == null || data.entries.isEmpty()) {
            card.hide();
            fragment.updateStreakLayout();
            return;
        }
        // The card tells the type's last value itself: the chart's last point is an average by weeks, months or years.
        new ProgressRepository().loadLast(data.measurementType, last -> {
            if (last == null || !fragment.isBound()) {
                return;
            }
            final var context = card.binding.root.getContext();
            final MeasurementType type = data.measurementType;
            // The value is formatted by the measurement type itself, not by the weight unit.
            final String value = type.toDisplayString(context, Locale.getDefault(), ProgressRepository.value((DatedEntry) last), true);
            card.setData(type.getName(context), value, DateTimeFormatUtils.formatRelativeDate(context, ((DatedEntry) last).getDate()), -1f,
                    context.getColor(Color.getCurrent().colorRes), context.getColor(R.color.weight_placeholder));
            card.showChart(data, AppPreferences.measurementsProgressPeriod, fragment::loadData);
            card.show();
            fragment.updateStreakLayout();
        });
    }

    public void bindGoal(Goal goal, List<WeightEntry> newestFirst) {
        final GoalOverviewBinding overview = (GoalOverviewBinding) fragment.binding.layoutOverviewAndChallenges.fourthView;
        final var context = overview.root.getContext();
        final var unit = unit();
        final var locale = Locale.getDefault();
        final GoalCircleBinding circle = overview.layoutCircle;
        // With no entries, the circle shows only the no-weight text, and the start and goal
        // columns become invisible but keep their space.
        if (newestFirst.isEmpty()) {
            circle.textWeight.setText(R.string.no_weight_yet);
            circle.layoutTexts.setVisibility(View.VISIBLE);
            overview.layoutStart.setVisibility(View.INVISIBLE);
            overview.layoutGoal.setVisibility(View.INVISIBLE);
            return;
        }
        // The list is newest first, so index 0 is the latest entry; progress is measured from it
        // whichever entry is displayed.
        final WeightEntry latest = newestFirst.get(0);
        // The weight shown is the one chosen: the last weigh-in, or the 7-day low (losing) or high (gaining).
        final boolean lastEntry = WeightNumberType.LAST_ENTRY.equals(((WeightServiceImpl) Modules.getInstance(WeightService.class)).getDisplayedWeightType());
        // Without a goal, the 7-day pick takes the lowest weight, as it does for a losing goal.
        final boolean losing = goal == null || goal.isLosingWeight();
        final WeightEntry shown = shownEntry(newestFirst, lastEntry, losing);
        circle.layoutTexts.setVisibility(View.VISIBLE);
        circle.textWeight.setText(unit.formatDisplayValue(context, locale, shown.getWeight(), true));
        circle.textDate.setText(DateTimeFormatUtils.formatRelativeDate(context, shown.getDate()));
        circle.textDescription.setText(lastEntry ? R.string.last_weigh_in : losing ? R.string.seven_day_low : R.string.seven_day_high);
        // The BMI of the weight shown, while the profile has a height.
        final Float height = ((ProfileRepository) Modules.getInstance(ProfileRepository.class)).getHeight();
        // INVISIBLE keeps the space of the BMI slot when no height is stored.
        overview.layoutBmi.setVisibility(height == null ? View.INVISIBLE : View.VISIBLE);
        overview.textBmiValue.setVisibility(height == null ? View.INVISIBLE : View.VISIBLE);
        if (height != null) {
            overview.textBmiValue.setText(BmiUtils.formatOneDecimal(BmiUtils.calculateBmi(shown.getWeight(), height)));
        }
        // With no goal, only the change-goal text stays, set to the new-goal prompt, and both
        // progress texts are removed.
        if (goal == null) {
            overview.layoutGoal.setVisibility(View.INVISIBLE);
            overview.layoutStart.setVisibility(View.INVISIBLE);
            overview.layoutCheckpoint.setVisibility(View.INVISIBLE);
            overview.layoutInvalid.setVisibility(View.GONE);
            overview.textChangeGoal.setVisibility(View.VISIBLE);
            overview.textChangeGoal.setText(R.string.set_new_goal);
            circle.textProgress.setVisibility(View.GONE);
            circle.textGoalAchieved.setVisibility(View.GONE);
            return;
        }
        // The start weight is the weight of the goal's start day, or of the last entry before it.
        WeightEntry start = newestFirst.get(newestFirst.size() - 1);
        // Walks from newest to oldest and stops at the first entry on or before the start date; if
        // every entry is later, the oldest entry stays the start. With a start date on the 10th
        // and entries on the 12th, 9th and 5th, the 9th is chosen.
        for (final WeightEntry entry : newestFirst) {
            if (!entry.getDate().isAfter(goal.getStartDate())) {
                start = entry;
                break;
            }
        }
        final float total = goal.getTargetWeight() - start.getWeight();
        final float done = latest.getWeight() - start.getWeight();
        // The share of the distance covered, clamped to 0..1; a target equal to the start counts
        // as complete. Start 80, target 70 and latest 74 give total -10, done -6 and fraction 0.6,
        // shown as 60%.
        final float fraction = total == 0f ? 1f : Math.max(0f, Math.min(1f, done / total));
        // A goal is invalid when its target is not beyond the start in the goal's direction;
        // losing from 80 to a target of 82 is invalid, and an equal target is invalid too.
        final boolean invalid = goal.isLosingWeight() ? goal.getTargetWeight() >= start.getWeight() : goal.getTargetWeight() <= start.getWeight();
        overview.layoutInvalid.setVisibility(invalid ? View.VISIBLE : View.GONE);
        // The text is set every time but is seen only while the invalid layout is visible.
        overview.textInvalid.setText(EmojiText.process(context.getString(goal.isLosingWeight() ? R.string.goal_weight_needs_to_be_lower_than_start_weight
                : R.string.goal_weight_needs_to_be_higher_than_start_weight) + '\u00a0' + Emoji.INDEX_POINTING_UP));
        // The next checkpoint: the weight of the first checkpoint not passed yet, while checkpoints are on and one is left.
        final GoalProgress progress = new GoalProgress(goal, start, latest);
        // An invalid goal never shows a checkpoint, and the row hides once completedCheckpoints
        // reaches the number of checkpoints.
        final boolean checkpointLeft = !invalid && goal.areCheckpointsEnabled() && progress.completedCheckpoints() < goal.getNumberOfCheckpoints();
        overview.layoutCheckpoint.setVisibility(checkpointLeft ? View.VISIBLE : View.GONE);
        if (checkpointLeft) {
            overview.textCheckpointValue.setText(unit.formatDisplayValue(context, locale, progress.nextCheckpointWeight(), true));
        }
        overview.layoutStart.setVisibility(View.VISIBLE);
        overview.textStartValue.setVisibility(View.VISIBLE);
        overview.textStartValue.setText(unit.formatDisplayValue(context, locale, start.getWeight(), true));
        overview.textStartDate.setVisibility(View.VISIBLE);
        overview.textStartDate.setText(DateTimeFormatUtils.formatMediumDate(start.getDate()));
        overview.layoutGoal.setVisibility(View.VISIBLE);
        overview.textGoalValue.setVisibility(View.VISIBLE);
        overview.textGoalValue.setText(unit.formatDisplayValue(context, locale, goal.getTargetWeight(), true));
        final LocalDate end = goal.getEndDate();
        // INVISIBLE keeps the date slot's space for goals without an end date.
        overview.textGoalDate.setVisibility(end == null ? View.INVISIBLE : View.VISIBLE);
        if (end != null) {
            overview.textGoalDate.setText(DateTimeFormatUtils.formatMediumDate(end));
        }
        overview.textChangeGoal.setVisibility(View.VISIBLE);
        overview.textChangeGoal.setText(R.string.change_goal);
        // Checkpoint marks are drawn only for a valid goal with checkpoints on; otherwise the
        // circle gets zero checkpoints and only the fraction.
        circle.circle.setData(goal.areCheckpointsEnabled() && !invalid ? new Bounds(goal.getNumberOfCheckpoints(), fraction, progress.completedCheckpoints()) : new Bounds(0, fraction, 0));
        // A target equal to the start gives fraction 1 but is invalid, so the circle shows the
        // progress text at 100% instead of the achieved text.
        final boolean achieved = fraction >= 1f && !invalid;
        circle.textGoalAchieved.setVisibility(achieved ? View.VISIBLE : View.GONE);
        circle.textProgress.setVisibility(achieved ? View.GONE : View.VISIBLE);
        circle.textProgress.setText(context.getString(R.string.progress) + " " + Math.round(fraction * 100f) + "%");
    }

    /**
     * Loads the weigh-ins and hands the entry shown for the user's displayed-weight choice (see shownEntry), with that
     * choice, to the consumer.
     */
    public static void loadShownEntry(boolean losing, Consumer2 consumer) {
        final WeightNumberType type = ((WeightServiceImpl) Modules.getInstance(WeightService.class)).getDisplayedWeightType();
        EntryRepositoryImpl.data().loadByClass(WeightEntry.class, stored -> {
            final List<WeightEntry> newestFirst = new ArrayList<>((Collection<WeightEntry>) stored);
            // With no stored weigh-ins the consumer is never called.
            if (newestFirst.isEmpty()) {
                return;
            }
            // shownEntry needs newest-first order; sorting the copy leaves the loaded collection
            // unchanged.
            newestFirst.sort((first, second) -> second.getDate().compareTo(first.getDate()));
            consumer.accept(shownEntry(newestFirst, WeightNumberType.LAST_ENTRY.equals(type), losing), type);
        });
    }

    /** The entry shown of entries newest first: the last weigh-in, or the 7-day low (losing) or high (gaining). */
    public static WeightEntry shownEntry(List<WeightEntry> newestFirst, boolean lastEntry, boolean losing) {
        final WeightEntry latest = newestFirst.get(0);
        WeightEntry shown = latest;
        for (final WeightEntry entry : newestFirst) {
            // The window holds the latest date and the six days before it, seven days in all.
            // Strict comparisons keep the newer entry on ties, since the walk goes newest first.
            // Latest on the 10th at 80, with 79 on the 5th and 78 on the 3rd, gives 79 when
            // losing, because the 3rd is outside the window.
            if (!lastEntry && !entry.getDate().isBefore(latest.getDate().minusDays(6)) && (losing ? entry.getWeight() < shown.getWeight() : entry.getWeight() > shown.getWeight())) {
                shown = entry;
            }
        }
        return shown;
    }

    public void bindStreak(int[] streak) {
        final StreakCardBinding card = fragment.binding.layoutCardStreak;
        final var context = card.rootView.getContext();
        final int current = streak[0];
        final int longest = streak[1];
        // The card keeps its numbers for the menu's share image (StreakActionHandler kind 0).
        final ConfigState state = new ConfigState();
        state.major = current;
        state.minor = longest;
        fragment.streakCard.setData(state);
        // When both counts are zero the card is hidden, but the counts have already been stored on
        // streakCard.
        if (current == 0 && longest == 0) {
            card.rootView.setVisibility(View.GONE);
        } else {
            card.rootView.setVisibility(View.VISIBLE);
            card.textTitle.setText(StringUtils.processEmoji(context.getString(R.string.string_with_colon,
                    context.getString(R.string.weight_in_streak)) + " " + current + " " + Emoji.FIRE));
            card.textDescription.setVisibility(View.VISIBLE);
            // When the current streak equals the longest, the medal message replaces the
            // longest-streak number.
            card.textDescription.setText(current == longest
                    ? StringUtils.processEmoji(context.getString(R.string.this_is_your_longest_streak) + " " + Emoji.FIRST_PLACE_MEDAL)
                    : context.getString(R.string.string_with_colon, context.getString(R.string.your_longest_streak)) + " " + longest);
        }
        fragment.updateStreakLayout();
    }

    /** Current streak (consecutive days with a weigh-in ending today or yesterday) and the longest one. */
    public static int[] streakOf(List<WeightEntry> newestFirst, LocalDate today) {
        int longest = 0;
        int run = 0;
        LocalDate previous = null;
        int current = 0;
        boolean currentDone = false;
        for (final WeightEntry entry : newestFirst) {
            final LocalDate day = entry.getDate();
            // Several entries on one day count once; this needs newest-first order so that entries
            // of the same day sit next to each other.
            if (previous != null && day.equals(previous)) {
                continue;
            }
            if (previous == null) {
                run = 1;
                // The newest day starts the current streak only if it is today or yesterday;
                // otherwise current stays 0 and is closed.
                if (!day.isBefore(today.minusDays(1))) {
                    current = 1;
                } else {
                    currentDone = true;
                }
            } else if (day.equals(previous.minusDays(1))) {
                run++;
                if (!currentDone) {
                    current = run;
                }
            } else {
                // A gap starts a new run and fixes current for good.
                run = 1;
                currentDone = true;
            }
            // With today the 10th and days 10, 9, 8, 5 and 4, the runs are 3 and then 2, giving
            // current 3 and longest 3; an empty list gives 0 and 0.
            longest = Math.max(longest, run);
            previous = day;
        }
        return new int[]{current, longest};
    }
}
