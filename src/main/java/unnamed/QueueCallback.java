/*
 * Routes asynchronous results to many screens: achievements, the BMI calculator, weight goals,
 * challenge detail and challenge lists, measurements, photos, the profile, backup restore and the
 * weight-goal setup screen. Each instance pairs an integer kind with a target object, and onResult
 * casts both the incoming value and the target to the types that kind expects, so a mismatched
 * pairing fails with a ClassCastException. Several kinds chain instances together. Kind 25 queries
 * in the background and hands the result to a new kind-24 instance whose target is the kind-25
 * instance. Kind 4 starts further queries of its own.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bradevan.R;
import com.bradevan.data.entities.Gender;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.MeasurementEntry;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;
import com.bradevan.data.stats.StatsType;
import com.bradevan.view.activities.AchievementsListActivity;
import com.bradevan.view.activities.BmiCalculatorActivity;
import com.bradevan.view.activities.ChallengeDetailActivity;
import com.bradevan.view.activities.ChallengeSettingsActivity;
import com.bradevan.view.activities.CustomMeasurementActivity;
import com.bradevan.view.activities.DebugActivity;
import com.bradevan.view.activities.DisplayedWeightActivity;
import com.bradevan.view.activities.EntryActivity;
import com.bradevan.view.activities.MeasurementsActivity;
import com.bradevan.view.activities.PhotoComparisonDetailActivity;
import com.bradevan.view.activities.PhotoFullScreenActivity;
import com.bradevan.view.activities.ProfileActivity;
import com.bradevan.view.activities.ProgressFullScreenActivity;
import com.bradevan.view.activities.StartNewChallengeActivity;
import com.bradevan.view.activities.WeightGoalSetupActivity;
import com.bradevan.view.activities.backup.RestoreBackupActivity;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.data.CustomMeasurementData;
import com.bradevan.view.data.MeasurementUiEntry;
import com.bradevan.view.entities.WeightNumberType;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * One class serves every callback site, so each construction must pick the kind whose branch
 * matches the value type the caller will deliver and the target type passed in. Cases 11, 13 and
 * 15 to 26 delegate to private helpers; the rest are handled inline.
 */
public final class QueueCallback implements ResultCallback, ResultCallback2 {
    /**
     * Selects the branch in onResult. Values 0 to 26 have explicit cases, and any other value,
     * negative ones included, falls through to the weight-goal setup rendering in the default
     * branch.
     */
    public final int kind;
    /**
     * Receiver for the result. Its runtime type depends on kind and is cast without a check in
     * every branch and helper.
     */
    public final Object target;

    /**
     * Binds the dispatch kind to its receiver; both fields are final, so an instance cannot be
     * retargeted after construction.
     */
    public QueueCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /* The second argument is not stored; the third one becomes the target. */
    public QueueCallback(int kind, Object target, Object target2) {
        this.kind = kind;
        this.target = target2;
    }

    @Override
    public final void onResult(Object v) {
        // Every case returns right after handling its value, so no case falls through into the
        // next one.
        switch (kind) {
            case 0: {
                // A null entry means the achievement could not be loaded, so the user sees the
                // generic error toast and no dialog is shown.
                AchievementItem achievementEntry = (AchievementItem) v;
                AchievementsListActivity activity = (AchievementsListActivity) target;
                if (achievementEntry != null) {
                    // The dialog gets a CompositeTask built from this callback only when the
                    // achievement is unlocked; for a locked achievement the last argument is null.
                    PurchaseIdUtil.createAchievementDialog(activity, achievementEntry, "achievement_list", null,
                            achievementEntry.achievement.isUnlocked() ? new CompositeTask(0, this, achievementEntry) : null)
                            .show();
                } else {
                    Toast.makeText(activity, R.string.unexpected_error_occurred, Toast.LENGTH_SHORT)
                            .show();
                }
                return;
            }
            case 1: {
                WeightEntry latestWeightEntry = (WeightEntry) v;
                Context activity = (Context) target;
                Intent intent = new Intent(activity, BmiCalculatorActivity.class);
                // The repository comes from the Modules registry and is cast to
                // ProfileRepositoryImpl only because getHeight is read from that concrete type.
                ProfileRepository weightEntryDao = (ProfileRepository) Modules.getInstance(ProfileRepository.class);
                ProfileRepositoryImpl heightEntryDao = (ProfileRepositoryImpl) weightEntryDao;
                Float latestHeight = heightEntryDao.getHeight();

                // When either value is missing, the calculator still opens with fixed defaults of
                // 70 for weight and 170 for height. The error is reported, but the screen is not
                // blocked.
                if (WeightEntry.EMPTY.equals(latestWeightEntry) || latestHeight == null) {
                    intent.putExtra("WEIGHT", 70f);
                    intent.putExtra("HEIGHT", 170f);
                    AppUtils.reportError("Weight or height is not defined. Should not happen!");
                } else {
                    intent.putExtra("WEIGHT", latestWeightEntry.getWeight());
                    intent.putExtra("HEIGHT", latestHeight);
                }

                activity.startActivity(intent);
                // The analytics event is logged after the activity starts, on both the
                // default-value path and the real-value path.
                AppUtils3.logSimpleEvent("bmi_calculator_clicked");
                return;
            }
            case 2: {
                Goal entry = (Goal) v;
                GoalPresenter presenter = (GoalPresenter) target;
                // Only the losing-weight flag is copied from the goal onto the presenter;
                // notifyChanged then lets the presenter re-render from that field.
                presenter.losingWeight = entry.isLosingWeight();
                ((GoalPresenterImpl) presenter).notifyChanged();
                return;
            }
            case 3: {
                Challenge challenge = (Challenge) v;
                // The target here is an ActivityRef, and its owner field holds the detail
                // activity, unlike case 4, whose target is the activity itself.
                ChallengeDetailActivity activity = (ChallengeDetailActivity) ((ActivityRef) target).owner;

                if (challenge != null) {
                    Intent intent = new Intent(activity, ChallengeSettingsActivity.class);
                    intent.putExtra("CHALLENGE", ParcelUtils.toParcelable(challenge));
                    // The activity's own result launcher starts the settings screen, so the
                    // outcome comes back to the detail activity rather than being dropped.
                    activity.resultLauncher.launch(intent);
                } else {
                    // With a null challenge, nothing is launched and only an error report is made.
                    AppUtils.reportError("Challenge is null. Should not happen!");
                }
                return;
            }
            case 4: {
                ChallengeState data = (ChallengeState) v;
                ChallengeDetailActivity activity = (ChallengeDetailActivity) target;

                // When the activity can no longer update its UI, the whole state is ignored:
                // nothing is bound, no queries start and shouldHighlightItem is left as it was.
                if (!activity.canUpdateUi()) {
                    return;
                }

                // EMPTY is matched by reference, so only the shared EMPTY instance counts as no
                // data. An equal but distinct object would be rendered as real data.
                if (ChallengeState.EMPTY != data) {
                    ChallengeStatus status = data.status;
                    activity.headerPresenter.bind(data.header);

                    ChallengeControlPresenter presenter = activity.controlPresenter;
                    ChallengeContentState contentState = data.content;
                    boolean highlightTitle = activity.shouldHighlightItem;
                    ChallengeRow row = contentState.row;
                    // The row is rebuilt so that its last flag carries the activity's
                    // shouldHighlightItem value; every other field is copied from the loaded row
                    // unchanged.
                    ChallengeRow forActiveChallenge =
                            new ChallengeRow(row.challenge, row.title, row.subtitle, row.emoji, row.progress,
                                    row.maxProgress, row.finished, highlightTitle);
                    // The content state is copied field for field except for the row, which is
                    // replaced by the highlighted copy. The presenter therefore receives
                    // contentState1, while the EMPTY check below still tests the original
                    // contentState.
                    ChallengeContentState contentState1 = new ChallengeContentState(contentState.showCelebration,
                            forActiveChallenge, contentState.missedCompletions, contentState.excelled,
                            contentState.levelState, contentState.streakState);
                    presenter.setData(contentState1);
                    if (ChallengeContentState.EMPTY != contentState) {
                        // The presenter is shown before its parts are bound, and the row, the
                        // celebration, the feedback, the level and the streak are each made
                        // visible or hidden below.
                        presenter.show();

                        /* Challenge row */
                        if (!ChallengeRow.EMPTY.equals(forActiveChallenge)) {
                            ((ChallengeCardHolder) presenter.checkablePresenter).bindItem(forActiveChallenge);

                            ((OnboardingBinding) presenter.binding).challengeRowContainer.setVisibility(View.VISIBLE);
                        } else {
                            ((OnboardingBinding) presenter.binding).challengeRowContainer.setVisibility(View.GONE);
                        }

                        /* Celebration */
                        ((OnboardingBinding) presenter.binding).celebrationView.setVisibility(contentState.showCelebration
                                ? View.VISIBLE : View.GONE);

                        /* Content missed days */
                        OnboardingBinding binding = (OnboardingBinding) presenter.binding;
                        // HUSHED_FACE prefixes the "try another challenge" tip in both feedback
                        // variants below.
                        Emoji emoji = Emoji.HUSHED_FACE;

                        // Missed completions take priority: if missedCompletions and excelled are
                        // both true, only the missed-days tips and buttons appear. Those buttons
                        // carry control actions 0 to 2, while the excelled buttons carry 3 to 5.
                        // When neither flag is set, the feedback container is hidden and its
                        // buttons keep whatever listeners they had before.
                        if (contentState.missedCompletions) {
                            ((OnboardingBinding) binding).feedbackContainer.setVisibility(View.VISIBLE);
                            ((OnboardingBinding) presenter.binding).firstTipText.setText(TextFormatter.processEmojiText(
                                    Emoji.WRITING_HAND + " " + presenter.getString(R.string.have_you_forget_to_mark_completions)
                                            + " " + presenter.getString(R.string.tap_on_the_calendar_to_add_them)));
                            ((OnboardingBinding) presenter.binding).secondTipText.setText(TextFormatter.processEmojiText(
                                    Emoji.ROCKET + " " + presenter.getString(R.string.start_again_and_pick_lower_difficulty)));
                            ((OnboardingBinding) presenter.binding).thirdTipText.setText(TextFormatter.processEmojiText(
                                    emoji + " " + presenter.getString(R.string.curious_you_can_try_another_challenge_instead)));

                            ((OnboardingBinding) presenter.binding).firstTipText.setVisibility(View.VISIBLE);
                            ((OnboardingBinding) presenter.binding).secondTipText.setVisibility(View.VISIBLE);
                            ((OnboardingBinding) presenter.binding).thirdTipText.setVisibility(View.VISIBLE);

                            /* Setup buttons */
                            ((OnboardingBinding) presenter.binding).primaryButton.setText(R.string.start_over);
                            ((OnboardingBinding) presenter.binding).primaryButton.setOnClickListener(
                                    new ChallengeControlClick(presenter, 0)
                            );
                            ((OnboardingBinding) presenter.binding).secondaryButton.setText(R.string.pick_new_challenge);
                            ((OnboardingBinding) presenter.binding).secondaryButton.setOnClickListener(
                                    new ChallengeControlClick(presenter, 1)
                            );
                            ((OnboardingBinding) presenter.binding).tertiaryButton.setText(R.string.dismiss);
                            ((OnboardingBinding) presenter.binding).tertiaryButton.setOnClickListener(
                                    new ChallengeControlClick(presenter, 2)
                            );
                        } else if (contentState.excelled) {
                            ((OnboardingBinding) binding).feedbackContainer.setVisibility(View.VISIBLE);
                            ((OnboardingBinding) presenter.binding).firstTipText.setText(TextFormatter.processEmojiText(
                                    Emoji.CONFETTI + " "
                                            + presenter.getString(R.string.you_have_excelled_at_this_challenge_continue_and_reach_next_level)
                                            + " " + presenter.getString(R.string.continue_and_reach_next_level)));
                            ((OnboardingBinding) presenter.binding).secondTipText.setText(TextFormatter.processEmojiText(
                                    emoji + " " + presenter.getString(R.string.curious_you_can_try_another_challenge_instead)));

                            ((OnboardingBinding) presenter.binding).firstTipText.setVisibility(View.VISIBLE);
                            ((OnboardingBinding) presenter.binding).secondTipText.setVisibility(View.VISIBLE);
                            ((OnboardingBinding) presenter.binding).thirdTipText.setVisibility(View.GONE);

                            /* Setup buttons */
                            ((OnboardingBinding) presenter.binding).primaryButton.setText(R.string.continue_challenge);
                            ((OnboardingBinding) presenter.binding).primaryButton.setOnClickListener(
                                    new ChallengeControlClick(presenter, 3)
                            );
                            ((OnboardingBinding) presenter.binding).secondaryButton.setText(R.string.pick_new_challenge);
                            ((OnboardingBinding) presenter.binding).secondaryButton.setOnClickListener(
                                    new ChallengeControlClick(presenter, 4)
                            );
                            ((OnboardingBinding) presenter.binding).tertiaryButton.setText(R.string.archive);
                            ((OnboardingBinding) presenter.binding).tertiaryButton.setOnClickListener(
                                    new ChallengeControlClick(presenter, 5)
                            );
                        } else {
                            ((OnboardingBinding) binding).feedbackContainer.setVisibility(View.GONE);
                        }

                        /* Level */
                        ItemPresenter levelItemPresenter = (ItemPresenter) presenter.levelPresenter;
                        // Read from contentState1, which holds the same levelState reference as
                        // the loaded content.
                        LevelState level = contentState1.levelState;
                        levelItemPresenter.setData(level);
                        if (LevelState.EMPTY != level) {
                            // Showing the level also sets its "level reached" text from the
                            // presenter's stored data, which setData has just replaced, so the
                            // text and the stars below both reflect this level.
                            levelItemPresenter.show();

                            ((LevelReachedBinding) levelItemPresenter.binding).levelReachedText.setText(levelItemPresenter.getContext()
                                    .getString(R.string.level_placeholder_reached,
                                            Integer.valueOf(((LevelState) levelItemPresenter.data).level)));
                            ((LevelReachedBinding) levelItemPresenter.binding).levelReachedText.setVisibility(View.VISIBLE);

                            /* Stars */
                            StarColorizer starsPresenter = (StarColorizer) levelItemPresenter.delegate;
                            // The six star icons work as three pairs: primary with secondary,
                            // third with fourth, and fifth with sixth. Each branch reuses the same
                            // two drawable resources for the first and third pairs.
                            ChallengeLevel challengeLevel = level.stars;
                            starsPresenter.setData(challengeLevel);

                            ((StarsBinding) starsPresenter.binding).primaryIcon.setVisibility(View.VISIBLE);
                            ((StarsBinding) starsPresenter.binding).thirdIcon.setVisibility(View.VISIBLE);
                            ((StarsBinding) starsPresenter.binding).fifthIcon.setVisibility(View.VISIBLE);
                            ((StarsBinding) starsPresenter.binding).secondaryIcon.setVisibility(View.VISIBLE);
                            ((StarsBinding) starsPresenter.binding).fourthIcon.setVisibility(View.VISIBLE);
                            ((StarsBinding) starsPresenter.binding).sixthIcon.setVisibility(View.VISIBLE);

                            // Each earned star turns one more pair gold. The first icon of the
                            // pair gets goldColor, and its partner gets a gradient from
                            // lightGoldColor to paleGoldColor. Pairs not yet earned use themeColor
                            // and dimmedThemeColor. For example, a count of 2 makes the first and
                            // second pairs gold and leaves the third in theme colors.
                            int numberOfStars = challengeLevel.starCount;

                            if (numberOfStars == 0) {
                                ((StarsBinding) starsPresenter.binding).primaryIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231545,
                                                starsPresenter.themeColor, starsPresenter.getContext()));
                                ((StarsBinding) starsPresenter.binding).secondaryIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231544,
                                                starsPresenter.dimmedThemeColor, starsPresenter.getContext()));
                                ((StarsBinding) starsPresenter.binding).thirdIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231543,
                                                starsPresenter.themeColor, starsPresenter.getContext()));
                                ((StarsBinding) starsPresenter.binding).fourthIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231542,
                                                starsPresenter.dimmedThemeColor, starsPresenter.getContext()));
                                ((StarsBinding) starsPresenter.binding).fifthIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231545,
                                                starsPresenter.themeColor, starsPresenter.getContext()));
                                ((StarsBinding) starsPresenter.binding).sixthIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231544,
                                                starsPresenter.dimmedThemeColor, starsPresenter.getContext()));
                            } else if (numberOfStars == 1) {
                                ((StarsBinding) starsPresenter.binding).primaryIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231545,
                                                starsPresenter.goldColor, starsPresenter.getContext()));
                                ((StarsBinding) starsPresenter.binding).secondaryIcon.setImageDrawable(
                                        DimensionUtils.getGradientDrawable(starsPresenter.getContext(), 2131231544,
                                                starsPresenter.lightGoldColor, starsPresenter.paleGoldColor));
                                ((StarsBinding) starsPresenter.binding).thirdIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231543,
                                                starsPresenter.themeColor, starsPresenter.getContext()));
                                ((StarsBinding) starsPresenter.binding).fourthIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231542,
                                                starsPresenter.dimmedThemeColor, starsPresenter.getContext()));
                                ((StarsBinding) starsPresenter.binding).fifthIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231545,
                                                starsPresenter.themeColor, starsPresenter.getContext()));
                                ((StarsBinding) starsPresenter.binding).sixthIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231544,
                                                starsPresenter.dimmedThemeColor, starsPresenter.getContext()));
                            } else if (numberOfStars == 2) {
                                ((StarsBinding) starsPresenter.binding).primaryIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231545,
                                                starsPresenter.goldColor, starsPresenter.getContext()));
                                ((StarsBinding) starsPresenter.binding).secondaryIcon.setImageDrawable(
                                        DimensionUtils.getGradientDrawable(starsPresenter.getContext(), 2131231544,
                                                starsPresenter.lightGoldColor, starsPresenter.paleGoldColor));
                                ((StarsBinding) starsPresenter.binding).thirdIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231543,
                                                starsPresenter.goldColor, starsPresenter.getContext()));
                                ((StarsBinding) starsPresenter.binding).fourthIcon.setImageDrawable(
                                        DimensionUtils.getGradientDrawable(starsPresenter.getContext(), 2131231542,
                                                starsPresenter.lightGoldColor, starsPresenter.paleGoldColor));
                                ((StarsBinding) starsPresenter.binding).fifthIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231545,
                                                starsPresenter.themeColor, starsPresenter.getContext()));
                                ((StarsBinding) starsPresenter.binding).sixthIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231544,
                                                starsPresenter.dimmedThemeColor, starsPresenter.getContext()));
                            } else if (numberOfStars == 3) {
                                ((StarsBinding) starsPresenter.binding).primaryIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231545,
                                                starsPresenter.goldColor, starsPresenter.getContext()));
                                ((StarsBinding) starsPresenter.binding).secondaryIcon.setImageDrawable(
                                        DimensionUtils.getGradientDrawable(starsPresenter.getContext(), 2131231544,
                                                starsPresenter.lightGoldColor, starsPresenter.paleGoldColor));
                                ((StarsBinding) starsPresenter.binding).thirdIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231543,
                                                starsPresenter.goldColor, starsPresenter.getContext()));
                                ((StarsBinding) starsPresenter.binding).fourthIcon.setImageDrawable(
                                        DimensionUtils.getGradientDrawable(starsPresenter.getContext(), 2131231542,
                                                starsPresenter.lightGoldColor, starsPresenter.paleGoldColor));
                                ((StarsBinding) starsPresenter.binding).fifthIcon.setImageDrawable(
                                        DimensionUtils.getColoredDrawable(2131231545,
                                                starsPresenter.goldColor, starsPresenter.getContext()));
                                ((StarsBinding) starsPresenter.binding).sixthIcon.setImageDrawable(
                                        DimensionUtils.getGradientDrawable(starsPresenter.getContext(), 2131231544,
                                                starsPresenter.lightGoldColor, starsPresenter.paleGoldColor));
                            } else {
                                // For counts outside 0 to 3, all six icons were already set
                                // visible above, but no drawable is assigned, so they keep
                                // whatever images they held before.
                                AppUtils.reportError("Wrong number of stars. Should not happen!");
                            }
                        } else {
                            // A LevelState.EMPTY level hides the whole level block, stars
                            // included.
                            levelItemPresenter.hide();
                        }

                        /* Streak */
                        ListItemBinder listItemBinder = (ListItemBinder) presenter.streakPresenter;
                        StreakLevelState streakState = contentState1.streakState;
                        listItemBinder.setData(streakState);
                        if (StreakLevelState.EMPTY != streakState) {
                            // The level bar's total size is maxValue plus 2; for example, a
                            // maxValue of 5 gives a total size of 7, with the current value placed
                            // on that scale. The "next level" text joins a colon-suffixed label
                            // and a days plural chosen by daysToNextLevel.
                            listItemBinder.show();

                            ((ProgressBinding) listItemBinder.binding).hexagonLeft.setNumber(streakState.level);
                            ((ProgressBinding) listItemBinder.binding).hexagonRight.updateNumber(streakState.progress, false);
                            ((ProgressBinding) listItemBinder.binding).level.setText(listItemBinder.getContext().getString(R.string.level)
                                    + " " + streakState.level);
                            ((ProgressBinding) listItemBinder.binding).levelBar.setTotalSize(streakState.maxValue + 2);
                            ((ProgressBinding) listItemBinder.binding).levelBar.setCurrentValue(streakState.currentValue);
                            ((ProgressBinding) listItemBinder.binding).daysLeft.setText(TextUtils.concat(
                                    listItemBinder.getContext().getString(R.string.string_with_colon, listItemBinder.getString(R.string.next_level)),
                                    " ",
                                    listItemBinder.getContext().getResources().getQuantityString(R.plurals.days,
                                            streakState.daysToNextLevel, streakState.daysToNextLevel)
                            ));
                        } else {
                            // An EMPTY streak hides the streak block while the level block may
                            // still be shown.
                            listItemBinder.hide();
                        }

                    } else {
                        // An EMPTY content state hides the whole control presenter, but the
                        // calendar, toolbar progress, queries and logging below still run.
                        presenter.hide();
                    }

                    /* Calendar */
                    activity.shouldHighlightItem = false;
                    // The highlight flag is cleared on the line above, after the row has already
                    // consumed it, so only the first non-empty state delivered after the flag is
                    // set gets a highlighted row.
                    activity.toolbarPresenter.bindProgress((ProgressData) data.stats);

                    AchievementBinder weeksPresenter = activity.calendarPresenter;
                    PhotoItem2 calendar = data.calendar;
                    weeksPresenter.setData(calendar);
                    // PhotoItem2.EMPTY is also compared by reference, and in that case the
                    // calendar root is made INVISIBLE so that it keeps its layout space.
                    if (PhotoItem2.EMPTY != calendar) {
                        ArrayList weekStateArrayList = (ArrayList) calendar.weeks;
                        int weeksCount = weekStateArrayList.size();

                        // Six is the limit because exactly six week rows are bound below. A month
                        // spanning 5 or 6 weeks renders, while 7 would hide the calendar and
                        // record an exception.
                        if (weeksCount <= 6) {
                            ((CalendarBinding) weeksPresenter.binding).root.setVisibility(View.VISIBLE);

                            // The weekday header is bound by a separate presenter from the same
                            // calendar state before the week rows.
                            ListItemBinder itemPresenter = (ListItemBinder) weeksPresenter.weekDaysPresenter;
                            WeekData daysState = (WeekData) calendar.weekDays;
                            itemPresenter.setData(daysState);
                            int daysOfWeekCount = daysState.daysOfWeek.size();
                            // Exactly seven labels are needed because WEEKDAY_TEXT_IDS is indexed 0–6.
                            // Any other size hides the header row without clearing space for it.
                            if (daysOfWeekCount == 7) {
                                ((WeekdaysBinding) itemPresenter.binding).root.setVisibility(View.VISIBLE);
                                for (int i = 0; i < 7; i++) {
                                    ((TextView) ((WeekdaysBinding) itemPresenter.binding).root.findViewById(ListItemBinder.WEEKDAY_TEXT_IDS[i]))
                                            .setText(DateTimeFormatUtils.formatShortWeekday((DayOfWeek) daysState.daysOfWeek.get(i)));
                                }
                            } else {
                                ((WeekdaysBinding) itemPresenter.binding).root.setVisibility(View.INVISIBLE);
                                AppUtils3.recordException(new RuntimeException("Number of week days is not 7. Should not happen!"));
                            }

                            // Rows past the month's weeks are bound to ItemList.EMPTY so a
                            // shorter month clears rows left from a longer one. With 5 weeks, row
                            // index 5 gets EMPTY.
                            for (int i = 0; i < 6; i++) {
                                // Reads indices 0 to 5 of weekPresenters, so that list must hold
                                // at least six presenters, whatever the number of weeks in the
                                // data.
                                WeekViewPresenter weekViewPresenter = (WeekViewPresenter) ((ArrayList) weeksPresenter.weekPresenters).get(i);
                                if (i < weekStateArrayList.size()) {
                                    weekViewPresenter.bindState((ItemList) weekStateArrayList.get(i));
                                } else {
                                    weekViewPresenter.bindState(ItemList.EMPTY);
                                }
                            }
                        } else {
                            ((CalendarBinding) weeksPresenter.binding).root.setVisibility(View.INVISIBLE);
                            // The calendar stays INVISIBLE rather than GONE, so the layout does
                            // not shift.
                            AppUtils3.recordException(new RuntimeException("Number of weeks data is too high. Should not happen!"));
                        }
                    } else {
                        ((CalendarBinding) weeksPresenter.binding).root.setVisibility(View.INVISIBLE);
                    }

                    /* Load data for calendar holder */
                    ChallengeRepository2 recyclerView = activity.eventBus;
                    // The month-count query is started on every non-empty delivery, keyed by the
                    // activity's current date and challenge id.
                    LocalDate date = activity.date;
                    long value = activity.challengeId;
                    // The dispatcher wraps this callback and, together with the calendar presenter
                    // and date, is handed to the YearMonthResultCallback that receives the query
                    // result.
                    ResultDispatcher resultDispatcher = new ResultDispatcher(0, this);

                    ChallengeCalendarPresenter calendarPresenter = (ChallengeCalendarPresenter) recyclerView;
                    ChallengeStoreService timeSeriesCalculator = (ChallengeStoreService) Modules.getInstance(ChallengeStoreService.class);
                    // The stats request asks for per-month challenge counts, passing the challenge
                    // id both as its single argument and as entityId.
                    StatsRecord statsRecord = new StatsRecord(StatsType.STATS_CHALLENGE_COUNTS_PER_MONTH, new Object[]{value});
                    statsRecord.entityId = value;
                    YearMonthResultCallback monthCallback = new YearMonthResultCallback(calendarPresenter, date, resultDispatcher);
                    ((LocalStore) timeSeriesCalculator).query(statsRecord, monthCallback);

                    // Only a completed challenge that is not archived triggers the extra challenge
                    // load; active, failed or archived challenges skip it.
                    if (status.isCompleted() && !data.archived) {
                        ChallengeRepository2 recyclerView1 = activity.eventBus;
                        long value1 = activity.challengeId;
                        ChallengeCalendarPresenter calendarPresenter1 = (ChallengeCalendarPresenter) recyclerView1;
                        ChallengeCountCallback countCallback
                                = new ChallengeCountCallback(calendarPresenter1);
                        ((ChallengeDetailHost) calendarPresenter1.getHost())
                                .loadChallenge(value1, countCallback);
                    }

                    // The flag makes the "challenge_detail_opened" event fire once per activity
                    // instance, even though this state can arrive many times.
                    if (!activity.param1) {
                        Bundle data1 = new Bundle();
                        data1.putString("source", activity.source);
                        // The status check order matters: a status that reports completed is
                        // logged as "completed" even if it would also report failed, and anything
                        // neither completed nor failed is logged as "active".
                        data1.putString("param_1", status.isCompleted() ? "completed" : status.isFailed()
                                ? "failed" : "active");
                        AppUtils3.logBundleEvent(data1, "challenge_detail_opened");
                        activity.param1 = true;
                    }

                    /* Setup layout */
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ((ScreenBinding4) activity.binding).emptyState.rootLayout.getLayoutParams();
                    // When stats overlap, the empty-state root is pushed down by the overlapping
                    // dimension; otherwise its top margin is reset to 0, so a previous overlap
                    // does not persist.
                    marginLayoutParams.topMargin = data.overlapStats ?
                            activity.getResources().getDimensionPixelSize(R.dimen.challenge_detail_stats_layout_overlapping) : 0;
                    ((ScreenBinding4) activity.binding).emptyState.rootLayout.setLayoutParams(marginLayoutParams);
                } else {
                    // An empty state at this point closes the screen instead of showing a blank
                    // detail view.
                    AppUtils3.recordException(new RuntimeException("Data is empty. Should not happen!"));
                    activity.finish();
                }
                return;
            }
            case 5: {
                Challenge entry = (Challenge) v;
                AchievementUpdateRunnable item = (AchievementUpdateRunnable) target;
                PredefinedChallenge predefinedChallenge;
                // An existing challenge with a predefined kind keeps its frequency, reminder
                // settings, reminder time and kind. Otherwise, including when entry is null, a new
                // challenge is built from the item's predefined defaults with reminders on and
                // stop-when-accomplished on.
                entry = entry != null && entry.getKind().getPredefinedChallenge() != null ? new Challenge(entry.getFrequency(),
                        entry.isReminderEnabled(), entry.isShouldStopRemindersWhenAccomplished(),
                        entry.getReminderTime(), entry.getKind())
                        : new Challenge((predefinedChallenge = (PredefinedChallenge) item.predefinedChallenge).defaultFrequency, true,
                        true, predefinedChallenge.defaultReminderTime, (ChallengeKind) item.kind);
                // The launcher host is a MultiComponent whose root is the Context used for the
                // Intent and whose tag is the ActivityResultLauncher that starts it.
                MultiComponent component = (MultiComponent) item.launcherHost;
                Context context = (Context) component.root;
                Intent intent1 = new Intent(context, StartNewChallengeActivity.class);
                intent1.putExtra("CHALLENGE", ParcelUtils.toParcelable(entry));
                ((androidx.activity.result.ActivityResultLauncher) component.tag).launch(intent1);
                return;
            }
            case 6: {
                MeasurementType type = (MeasurementType) v;
                CustomMeasurementActivity activity = (CustomMeasurementActivity) target;

                Intent intent = new Intent();
                intent.putExtra("TYPE_UPDATED", ParcelUtils.toParcelable(type));
                // Only the result is set here; the activity is not finished by this branch.
                activity.setResult(Activity.RESULT_OK, intent);
                return;
            }
            case 7: {
                List<Challenge> challenges = (List<Challenge>) v;
                DebugActivity activity = (DebugActivity) target;
                // The callback is built before the dialog, so the chosen count can be combined
                // with the loaded challenges.
                ResultCallback4 updateDataCallback = new ResultCallback4(11, this, challenges);

                // The dialog offers only these fixed counts, and selection is handled by a
                // CompositeTask that holds both the callback and this list.
                List<Integer> numbers = Arrays.asList(0, 1, 2, 3, 5, 10, 20);
                InputFieldConfig config = DateDialogs.createBaseDialogBuilder(activity);
                config.title = "How many active challenges?";
                config.setItems(numbers);
                config.selectListener = new CompositeTask(8, updateDataCallback, numbers);
                config.dismissListener = null;
                config.show();
                return;
            }
            case 8: {
                List<Challenge> challenges = (List<Challenge>) v;
                // An empty list is filled in place with one default challenge, so it must be a
                // mutable list. The default uses the first ACTIVITY predefined challenge,
                // frequency 1, reminders on and 9:00 as the reminder time. getByCategory must
                // return at least one element, or get(0) throws.
                if (challenges.isEmpty()) {
                    PredefinedChallenge predefinedChallenge = (PredefinedChallenge) PredefinedChallenge
                            .getByCategory(PredefinedChallenge.Category.ACTIVITY, 1).get(0);
                    // The same list object, now non-empty, is then passed on to the target
                    // callback.
                    challenges.add(new Challenge(1, true,
                            true, LocalTime.of(9, 0), new ChallengeKind(predefinedChallenge)));
                }

                ((ResultCallback) target).onResult(challenges);
                return;
            }
            case 9: {
                Boolean showLowest = (Boolean) v;
                DisplayedWeightActivity activity = (DisplayedWeightActivity) target;
                ((ItemViewHolder) activity.binding).valueView5.setVisibility(View.VISIBLE);

                // A null value counts as false, so it shows the highest-weight wording.
                if (Boolean.TRUE.equals(showLowest)) {
                    String label = activity.getString(R.string.lowest_weight_in_last_7_days);
                    SpannableString displayText = new SpannableString(label);
                    // The bold span covers only the main label; the parenthesized short label that
                    // follows stays in normal weight.
                    displayText.setSpan(new StyleSpan(Typeface.BOLD), 0, displayText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((ItemViewHolder) activity.binding).valueView5.setText(TextUtils.concat(displayText, " (",
                            activity.getString(R.string.seven_day_low), ")"));
                } else {
                    String label = activity.getString(R.string.highest_weight_in_the_last_7_days);
                    SpannableString displayText = new SpannableString(label);
                    displayText.setSpan(new StyleSpan(Typeface.BOLD), 0, displayText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((ItemViewHolder) activity.binding).valueView5.setText(TextUtils.concat(displayText, " (",
                            activity.getString(R.string.seven_day_high), ")"));
                }
                return;
            }
            case 10: {
                List<MeasurementType> ids = (List<MeasurementType>) v;
                // Non-breaking spaces keep the emoji and the first name, and each name and its
                // value, on the same line when the chip text wraps.
                char nonBreakingSpace = '\u00a0';
                EntryActivity activity = (EntryActivity) target;

                String outputText;
                // With no measurement entries, the text stays empty. The loop then matches
                // nothing, and the trimming step below is skipped.
                if (activity.entryData.getMeasurementUiEntriesUnsorted().isEmpty()) {
                    outputText = "";
                } else {
                    // The ruler emoji and two non-breaking spaces open the text only when at least
                    // one entry exists.
                    outputText = (String) TextFormatter.processEmojiText(Emoji.STRAIGHT_RULER.toString())
                            + nonBreakingSpace + nonBreakingSpace;
                }

                // One locale is used for every value formatted in the loop.
                Locale locale = LocaleUtils.getLocale();

                /* Format all available measurements with values */
                for (MeasurementType type : ids) {
                    // Entries are looked up per type by a linear scan, so the output follows the
                    // order of ids, not the order of the unsorted collection.
                    Collection<MeasurementUiEntry> entries = activity.entryData.getMeasurementUiEntriesUnsorted();
                    MeasurementUiEntry entry = null;
                    if (entries != null) {
                        for (MeasurementUiEntry candidate : entries) {
                            // Types are matched by id, not by object identity, and the first match
                            // wins.
                            if (candidate.getType().getId() == type.getId()) {
                                entry = candidate;
                                break;
                            }
                        }
                    }

                    if (entry != null) {
                        Float value = entry.getValue();

                        // Each formatted value is appended as the name, a colon, a non-breaking
                        // space and the value. For example, two types with values give "Name1: v1,
                        // Name2: v2" after the ruler prefix. An entry with a null value is skipped
                        // and reported.
                        if (value != null) {
                            StringBuilder sb = new StringBuilder(outputText)
                                    .append(activity.getString(R.string.string_with_colon,
                                            entry.getType().getName(activity)))
                                    .append(nonBreakingSpace);
                            outputText = AppUtils.appendAndBuild(sb, type.toDisplayString(activity, locale, value, true), ", ");
                        } else {
                            AppUtils.reportError("Value is null. Should not happen!");
                        }
                    }
                }

                /* Drop the trailing separator */
                if (!TextUtils.isEmpty(outputText)) {
                    // Removes the last two characters, which is the length of the ", " separator
                    // passed to appendAndBuild.
                    outputText = outputText.substring(0, outputText.length() - 2);
                }

                // The chip title is the same in every case: the ruler emoji, two non-breaking
                // spaces and the "add measurements" string.
                String title = (String) TextFormatter.processEmojiText(Emoji.STRAIGHT_RULER.toString())
                        + nonBreakingSpace + nonBreakingSpace + activity.getString(R.string.add_measurements);

                // Both texts go to the chip together; an empty outputText is passed as it is.
                TitleItem titleItem = new TitleItem(outputText, title);
                activity.measurementsChip.bindTitle(titleItem);
                return;
            }
            case 11: {
                // This case and cases 13 and 15 to 26 hand the raw value to a private helper,
                // which performs its own casts of the value and target.
                openMeasurements(v);
                return;
            }
            case 12: {
                String name = (String) v;
                MeasurementsActivity activity = (MeasurementsActivity) target;

                // A null or empty name opens nothing; only a non-empty name starts the custom
                // measurement screen.
                if (!TextUtils.isEmpty(name)) {
                    Intent intent = new Intent(activity, CustomMeasurementActivity.class);
                    intent.putExtra("DATA", ParcelUtils.toParcelable(new CustomMeasurementData(name)));
                    activity.startActivity(intent);
                }
                return;
            }
            case 13: {
                showDescription(v);
                return;
            }
            case 14: {
                ComparisonState state = (ComparisonState) v;
                PhotoComparisonDetailActivity activity = (PhotoComparisonDetailActivity) target;
                // The picker state is set first so that scrolling can find the selected date in
                // the new state.
                activity.picker.setState(state);
                activity.scrollPickerToSelectedDate();
                return;
            }
            case 15: {
                onPhotoSaved(v);
                return;
            }
            case 16: {
                onAccessChecked(v);
                return;
            }
            case 17: {
                onProfileDataChanged(v);
                return;
            }
            case 18: {
                onProgressDataChanged(v);
                return;
            }
            case 19: {
                onRestoreCountLoaded(v);
                return;
            }
            case 20: {
                runInBackground(v);
                return;
            }
            case 21: {
                onPaceChanged(v);
                return;
            }
            case 22: {
                onConfirmed(v);
                return;
            }
            case 23: {
                updatePremiumTag(v);
                return;
            }
            case 24: {
                updateList(v);
                return;
            }
            case 25: {
                onChallengeSelected(v);
                return;
            }
            case 26: {
                onDataLoaded(v);
                return;
            }

            // Reached for every kind that has no explicit case; it renders the weight-goal setup
            // screen from a DisplayState.
            default: {
                DisplayState state = (DisplayState) v;
                WeightGoalSetupActivity activity = (WeightGoalSetupActivity) target;

                // The state is stored before the empty check, so even DisplayState.INSTANCE
                // replaces the previous goalState. Click handlers that read activity.goalState
                // later will see it.
                activity.goalState = state;
                if (DisplayState.INSTANCE != state) {
                    activity.setViewsClickable(true);

                    /* Goal type */
                    DisplayState data = activity.goalState;
                    ((ActivityWeightGoalSetupBinding) activity.binding).itemGoal.setDescription(activity.getString(
                            data.weightValue.goal.getObjective().labelResId));

                    /* Start date */
                    data = activity.goalState;
                    ((ActivityWeightGoalSetupBinding) activity.binding).itemStartDate.setDescription(DateTimeFormatUtils.formatDate(data.weightValue.goal.getStartDate()));

                    /* Weight from */
                    data = activity.goalState;
                    // A start weight of 0 or less clears the description instead of showing a
                    // formatted zero.
                    float weight = data.weightValue.startEntry.getWeight();
                    if (weight > 0) {
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemStartWeight.setDescription(data.unit.formatWithUnit(
                                activity, LocaleUtils.getLocale(), weight));
                    } else {
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemStartWeight.setDescription(null);
                    }
                    // When isTargetOnGoalSide is true, the row is neutral (gray, no emoji);
                    // otherwise it is highlighted with the racetrack color and a pointing emoji.
                    if (data.weightValue.isTargetOnGoalSide()) {
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemStartWeight.setDescriptionColor(activity.getColor(R.color.text_gray));
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemStartWeight.setEmoji(null);
                    } else {
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemStartWeight.setDescriptionColor(activity.getColor(R.color.racetrack));
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemStartWeight.setEmoji(Emoji.INDEX_POINTING_UP);
                    }

                    /* Target weight */
                    data = activity.goalState;
                    // The target weight follows the same rule as the start weight: values of 0 or
                    // less clear the description.
                    float targetWeight = data.weightValue.goal.getTargetWeight();
                    if (targetWeight > 0) {
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemGoalWeight.setDescription(data.unit.formatWithUnit(activity,
                                LocaleUtils.getLocale(), targetWeight));
                    } else {
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemGoalWeight.setDescription(null);
                    }
                    // When the target is on the wrong side, a second description explains which
                    // way it must move: lower than the start weight when losing weight, higher
                    // when gaining.
                    if (data.weightValue.isTargetOnGoalSide()) {
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemGoalWeight.setDescriptionColor(activity.getColor(R.color.text_gray));
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemGoalWeight.setEmoji(null);
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemGoalWeight.setDescription2(null);
                    } else {
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemGoalWeight.setDescriptionColor(activity.getColor(R.color.racetrack));
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemGoalWeight.setEmoji(Emoji.INDEX_POINTING_UP);
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemGoalWeight.setDescription2(activity.getString(
                                data.weightValue.goal.isLosingWeight() ?
                                        R.string.goal_weight_needs_to_be_lower_than_start_weight :
                                        R.string.goal_weight_needs_to_be_higher_than_start_weight));
                    }

                    /* Goal summary */
                    data = activity.goalState;

                    // The checkpoint rows appear only when getMaxCheckpoints for this unit, start
                    // weight and target weight returns more than zero; otherwise all three rows
                    // and the progress view are hidden.
                    int weightNum = CursorUtil.getMaxCheckpoints(data.unit,
                            data.weightValue.startEntry.getWeight(), data.weightValue.goal.getTargetWeight());
                    if (weightNum > 0) {
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemCheckpoints.setVisibility(View.VISIBLE);
                        ((ActivityWeightGoalSetupBinding) activity.binding).layoutCheckpointsProgress.rootView.setVisibility(View.VISIBLE);
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemNumberOfCheckpoints.setVisibility(View.VISIBLE);

                        /* Show/hide weight checkpoints */
                        activity.checkpointsProgress.show();
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemCheckpoints.setCheckable(true);
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemCheckpoints.setCheckedWithListener(
                                data.weightValue.goal.areCheckpointsEnabled(),
                                enabled -> ((GoalPresenterImpl) activity.goalPresenter).saveGoal(activity.goalState.weightValue.goal.withCheckpointsEnabled(enabled)));
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemNumberOfCheckpoints.setVisibility(data.weightValue.goal.areCheckpointsEnabled()
                                ? View.VISIBLE : View.GONE);
                        // The same count feeds both the plural description and the summary below.
                        int numberOfCheckpoints = data.weightValue.goal.getNumberOfCheckpoints();
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemNumberOfCheckpoints.setDescription(activity.getResources()
                                .getQuantityString(R.plurals.number_checkpoints, numberOfCheckpoints, numberOfCheckpoints));

                        // Both ends of the range are formatted once and shared by both summary
                        // variants.
                        Locale locale = LocaleUtils.getLocale();
                        String startWeight = data.unit.formatDisplayValue(activity, locale,
                                data.weightValue.startEntry.getWeight(), true);
                        String endWeight = data.unit.formatDisplayValue(activity, locale,
                                data.weightValue.goal.getTargetWeight(), true);

                        // With checkpoints enabled, the summary also carries the count, the
                        // completed count and the next checkpoint weight. A checkpoint weight of
                        // exactly 0 is passed as null instead of being formatted.
                        if (data.weightValue.goal.areCheckpointsEnabled()) {
                            float checkpointWeight = data.weightValue.checkpointWeight();
                            String checkpointWeightDisplayed = null;
                            if (checkpointWeight != 0) {
                                checkpointWeightDisplayed = data.unit.formatWithUnit(activity, locale, checkpointWeight);
                            }
                            activity.checkpointsProgress.present(new SummaryContent(
                                    numberOfCheckpoints, data.weightValue.completedCheckpoints(),
                                    checkpointWeightDisplayed, startWeight, endWeight
                            ));
                        } else {
                            // With checkpoints disabled, the summary shows only the start and end
                            // weights.
                            activity.checkpointsProgress.present(new SummaryContent(startWeight, endWeight));
                        }
                    } else {
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemCheckpoints.setVisibility(View.GONE);
                        ((ActivityWeightGoalSetupBinding) activity.binding).layoutCheckpointsProgress.rootView.setVisibility(View.GONE);
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemNumberOfCheckpoints.setVisibility(View.GONE);

                        activity.checkpointsProgress.hide();
                    }

                    // For the seven-day number type, the label follows the goal direction: losing
                    // weight shows the 7-day low, gaining shows the 7-day high. Any other number
                    // type shows the last weigh-in.
                    if (WeightNumberType.SEVEN_DAY.equals(data.numberType)) {
                        if (data.weightValue.goal.isLosingWeight()) {
                            ((ActivityWeightGoalSetupBinding) activity.binding).itemDisplayedWeight.setDescription(R.string.seven_day_low);
                        } else {
                            ((ActivityWeightGoalSetupBinding) activity.binding).itemDisplayedWeight.setDescription(R.string.seven_day_high);
                        }
                    } else {
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemDisplayedWeight.setDescription(R.string.last_weigh_in);
                    }

                    /* Completion date */
                    data = activity.goalState;
                    GoalProgress progress = data.weightValue;
                    LocalDate completionDate = data.date;
                    Goal goal = progress.goal;
                    // Two listeners on the same row: action 3 is the default, and action 4
                    // replaces it only when both a pace and a completion date are known.
                    WeightGoalClickListener goalUpdateListener = new WeightGoalClickListener(activity, 3);
                    WeightGoalClickListener dialogListener = new WeightGoalClickListener(activity, 4);

                    ((ActivityWeightGoalSetupBinding) activity.binding).itemPace.setOnClickListener(goalUpdateListener);
                    ((ActivityWeightGoalSetupBinding) activity.binding).itemPace.setVisibility(View.VISIBLE);

                    // When the pace feature is disabled, the plus tag is shown and the pace reads
                    // "not set" even if the goal stores a pace.
                    if (activity.goalState.enabled) {
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemPace.setPlusTagVisible(false);
                        Float pace = goal.getPace();

                        // A set pace is shown as weight per week; with a completion date, an arrow
                        // and the formatted date are appended.
                        if (pace != null) {
                            String paceDisplayed = AchievementClientBase.formatWeightPerWeek(activity, activity.goalState.unit,
                                    pace, goal.isLosingWeight());
                            if (completionDate != null) {
                                paceDisplayed = new StringBuilder(paceDisplayed).append(" \u2192 ")
                                        .append(DateTimeFormatUtils.formatDate(completionDate)).toString();
                                ((ActivityWeightGoalSetupBinding) activity.binding).itemPace.setOnClickListener(dialogListener);
                            }
                            ((ActivityWeightGoalSetupBinding) activity.binding).itemPace.setDescription(paceDisplayed);
                        } else {
                            ((ActivityWeightGoalSetupBinding) activity.binding).itemPace.setDescription(R.string.not_set);
                        }
                    } else {
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemPace.setPlusTagVisible(true);
                        ((ActivityWeightGoalSetupBinding) activity.binding).itemPace.setDescription(R.string.not_set);
                    }
                } else {
                    // An empty state disables the screen's clickable views, and none of the rows
                    // above are updated.
                    activity.setViewsClickable(false);
                    AppUtils3.recordException(new RuntimeException("Data is empty. Should not happen!"));
                }
            }
        }
    }

    /**
     * Fills the info row only while the fragment's binding exists; if the binding is null, the
     * text is dropped without retry.
     */
    private void showDescription(Object description) {
        String text = (String) description;
        MoreFragment fragment = (MoreFragment) this.target;
        if (fragment.binding != null) {
            ((MoreBinding) fragment.binding).infoItem.setDescription(text);
            ((MoreBinding) fragment.binding).infoItem.setDescriptionVisibility(View.VISIBLE);
        }
    }

    private void onPhotoSaved(Object v) {
        Boolean success = (Boolean) v;

        // The target is a CallbackHost whose own target is the activity. The save control is
        // disabled and grayed out on both success and failure, so it cannot be tapped again.
        PhotoFullScreenActivity activity = (PhotoFullScreenActivity) ((CallbackHost) this.target).target;
        ((FullScreenBinding) activity.binding).layoutSaveToPhone.setOnClickListener(null);
        ((FullScreenBinding) activity.binding).layoutSaveToPhone.setClickable(false);
        ((FullScreenBinding) activity.binding).layoutSaveToPhone.setBackground(null);
        ((FullScreenBinding) activity.binding).textSaveToPhone.setTextColor(activity.getColor(R.color.gray));
        ((FullScreenBinding) activity.binding).iconSaveToPhone.setImageDrawable(DimensionUtils.getTintedDrawable(R.drawable.ic_icon_tick_large,
                R.color.gray, activity));
        // Only the toast text depends on the outcome: either the saved message or the generic
        // error.
        Toast.makeText(activity, success ? R.string.photo_saved_to_phone :
                R.string.unexpected_error_occurred, Toast.LENGTH_SHORT).show();
    }

    /**
     * Converts stored measurement entries into UI entries and opens the measurements screen
     * through the presenter's launcher, so the result returns to the presenter's caller.
     */
    private void openMeasurements(Object v) {
        Set<MeasurementEntry> measurements = (Set<MeasurementEntry>) v;
        EntryCardHolder presenter = (EntryCardHolder) target;

        List<MeasurementUiEntry> uiEntries = new ArrayList<>();
        // A null set is treated as no measurements, so the screen opens with an empty collection.
        if (measurements != null) {
            for (MeasurementEntry entry : measurements) {
                uiEntries.add(new MeasurementUiEntry(entry.getType(), entry.getValue()));
            }
        }

        // Copying into a HashSet collapses entries that are equal under MeasurementUiEntry's
        // equals and drops the list order.
        Set<MeasurementUiEntry> uiEntriesUnsorted = new HashSet<>(uiEntries);
        // The presenter's edgeSegments field supplies the Context and edgePath the launcher.
        Context host = (Context) presenter.edgeSegments;

        Intent intent = new Intent(host, MeasurementsActivity.class);
        intent.putExtra("ENTRIES", ParcelUtils.toParcelable(uiEntriesUnsorted));
        ((ResultLauncher) presenter.edgePath).launch(intent);
    }

    private void onAccessChecked(Object v) {
        Boolean access = (Boolean) v;
        WhatsNewPresenter presenter = (WhatsNewPresenter) target;
        // The observer is registered only while the host can still update its UI; otherwise
        // nothing happens.
        if (presenter.host.canUpdateUi()) {
            ((ScreenController) presenter.controller).addObserver(presenter.observer);
        }
    }

    private void onProfileDataChanged(Object v) {
        ProfileUiState data = (ProfileUiState) v;
        ProfileActivity activity = (ProfileActivity) this.target;

        // The new state is stored before the empty check, so uiState becomes EMPTY when empty data
        // arrives.
        activity.uiState = data;
        if (ProfileUiState.EMPTY != data) {
            /* Date of birth */
            LocalDate dob = data.birthDate;
            ((ProfileBinding) activity.binding).itemDate.setDescription(dob == null ? activity.getString(R.string.not_set)
                    : DateTimeFormatUtils.formatDate(dob));
            /* Gender */
            Gender gender = data.gender;
            ((ProfileBinding) activity.binding).itemGender.setDescription(gender == null
                    ? activity.getString(R.string.not_set) : activity.getString(gender.labelRes));

            /* Height */
            Float height = data.height;
            // The height unit formats the shown height and is also passed to the picker
            // configuration below.
            MeasureUnit measureUnit = data.heightUnit;
            ((ProfileBinding) activity.binding).itemHeight.setDescription(height == null
                    ? activity.getString(R.string.not_set) : measureUnit.formatWithUnit(activity, LocaleUtils.getLocale(), height));

            DialogTexts args = new DialogTexts(activity.getString(R.string.select_height),
                    activity.getString(R.string.save), true);
            // Each non-empty update launches the height picker with tag 3, the dialog texts and a
            // config built from the unit and the current height, which may be null.
            activity.heightPicker.launch(new TaggedHolder(3, args, AppHelpers.createMeasureConfig(measureUnit, height)));
        } else {
            // When data is empty, the rows keep their previous descriptions and only an error
            // report is made.
            AppUtils.reportError("Data is empty. Should not happen!");
        }
    }

    private void onProgressDataChanged(Object v) {
        ProgressChartState data = (ProgressChartState) v;
        ProgressFullScreenActivity activity = (ProgressFullScreenActivity) this.target;

        // EMPTY is matched by reference here as well, and it is shown by hiding the chart and
        // making the period selector INVISIBLE.
        if (ProgressChartState.EMPTY != data) {
            activity.chartPresenter.show();

            PeriodEntries periodEntries = data.periods;
            ChartDataSet dataSet = data.chartData;
            SelectorMode selectorMode = data.selectorMode;

            activity.chartPresenter.setChartData(dataSet);
            ((ScreenLayoutBinding) activity.binding).periodSelector.setVisibility(View.VISIBLE);
            ((ScreenLayoutBinding) activity.binding).periodSelector.setObjects(periodEntries.options);
            ((ScreenLayoutBinding) activity.binding).periodSelector.setSelectedObject(periodEntries.selected);
            ((ScreenLayoutBinding) activity.binding).modeSelector.setSelectedObject(selectorMode);
            // SelectorMode.NONE hides the mode selector; any other mode shows it with that mode
            // selected.
            if (SelectorMode.NONE != selectorMode) {
                ((ScreenLayoutBinding) activity.binding).modeSelector.setVisibility(View.VISIBLE);
            } else {
                ((ScreenLayoutBinding) activity.binding).modeSelector.setVisibility(View.GONE);
            }
        } else {
            activity.chartPresenter.hide();
            ((ScreenLayoutBinding) activity.binding).periodSelector.setVisibility(View.INVISIBLE);
            ((ScreenLayoutBinding) activity.binding).modeSelector.setVisibility(View.VISIBLE);
        }

        ((ScreenLayoutBinding) activity.binding).chartView.setVisibility(View.VISIBLE);
        ((ScreenLayoutBinding) activity.binding).closeButton.setVisibility(View.VISIBLE);
        ((ScreenLayoutBinding) activity.binding).legendView.setVisibility(data.showLegend ? View.VISIBLE : View.GONE);
    }

    /**
     * The target is a pair: first is the chosen backup entry and second is the restore activity.
     */
    private void onRestoreCountLoaded(Object v) {
        Integer localEntryCount = (Integer) v;
        TaggedHolder params = (TaggedHolder) target;
        BackupEntry backupEntry = (BackupEntry) params.first;
        int backupEntryCount = backupEntry.metadata.entryCount;
        RestoreBackupActivity activity = (RestoreBackupActivity) params.second;

        // A warning is needed only when the device holds more entries than the backup. For
        // example, 120 local against 80 in the backup shows the dialog, while 80 against 80
        // restores directly.
        if (localEntryCount > backupEntryCount) {
            // While the activity is finishing, no dialog is shown and the restore does not start.
            if (!activity.isFinishing()) {
                (activity.warningDialog = DateDialogs.showRestoreSmallerBackupDialog(activity, localEntryCount,
                        backupEntry.metadata.entryCount, () -> activity.observeAuth(new EntryResultCallback(activity, backupEntry, Color.defaultColor(), 2)))).show();
            }
        } else {
            // The direct path uses the default color and the same mode 2 as the dialog's confirm
            // action.
            Color color = Color.defaultColor();
            activity.observeAuth(new EntryResultCallback(activity, backupEntry, color, 2));
        }
    }

    /**
     * The loading indicator is shown before the background job starts, and the restore result
     * later arrives at a RestoreResultCallback of kind 2 that wraps this instance.
     */
    private void runInBackground(Object v) {
        DriveClient client = (DriveClient) v;
        ((RestoreBackupActivity) target).showLoading(R.string.loading);

        BackupManager backupService = (BackupManager) Modules.getInstance(BackupManager.class);
        RestoreResultCallback resultCallback = new RestoreResultCallback(2, this);
        // The backup service is cast to its Drive implementation because RestoreTaskCallback needs
        // that concrete type.
        DriveBackupManager serviceImpl = (DriveBackupManager) backupService;
        RestoreTaskCallback taskCallback = new RestoreTaskCallback(serviceImpl, resultCallback);
        // The job is built with mode 5, no input, the Drive client and the task callback.
        AsyncJob job = new AsyncJob(5);
        job.input = null;
        job.client = client;
        job.callback = taskCallback;
        // executeOnExecutor with THREAD_POOL_EXECUTOR lets this job run in parallel with other
        // AsyncTasks rather than on the default serial executor.
        job.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Logs the chosen pace value, then closes the pace screen reached through the handler's host.
     */
    private void onPaceChanged(Object v) {
        String paceSystem = (String) v;

        Bundle data = new Bundle();
        data.putString("value", paceSystem);
        AppUtils3.logBundleEvent(data, "wp_pace_changed");

        ((ActivityHolder) ((PaceSelectionHandler) target).host).activity.finish();
    }

    /**
     * Maps true to 0 and both false and null to -1 before passing the code on.
     */
    private void onConfirmed(Object v) {
        Boolean confirmed = (Boolean) v;
        ((AchievementEvent) target).onResult(Boolean.TRUE.equals(confirmed) ? 0 : -1);
    }

    private void updatePremiumTag(Object v) {
        Boolean licensed = (Boolean) v;
        // A null license value counts as unlicensed, so the premium tag is shown.
        boolean license = Boolean.TRUE.equals(licensed);
        StartNewChallengeActivity activity = (StartNewChallengeActivity) target;

        ((ActivityStartNewChallengeBinding) activity.binding).primaryButton.setEnabled(true);
        ((ActivityStartNewChallengeBinding) activity.binding).primaryButton.setPremiumTagVisible(!license);
    }

    /**
     * The second step of the kind-25 chain. Its target is the kind-25 instance, whose own target
     * is the list callback that finally receives the data.
     */
    private void updateList(Object v) {
        List<Challenge> entries = (List<Challenge>) v;
        // Month counts are built off the main thread from the loaded challenges, and the result
        // goes to the list callback's onResult through a ResultDispatcher2.
        TaskDispatcher task = new TaskDispatcher(6, entries);
        ChallengeListCallback listCallback = (ChallengeListCallback) ((QueueCallback) target).target;

        BackgroundTasks.execute((java.util.concurrent.Callable<Object>) task::buildMonthCounts,
                new ResultDispatcher2(listCallback::onResult, 0));
    }

    /**
     * The first step of the chain for a selected challenge. A non-null entry starts a background
     * query by kind id, with the result routed to a kind-24 instance; a null entry delivers an
     * empty map immediately.
     */
    private void onChallengeSelected(Object v) {
        Challenge entry = (Challenge) v;
        if (entry != null) {
            Modules.getInstance(DataSourceHandle.class);
            long id = entry.getKind().getId();
            // This instance becomes the new callback's target, which lets updateList reach the
            // list callback through target.target.
            QueueCallback callback = new QueueCallback(24, this);
            DatabaseManager database = (DatabaseManager) PurchasesServiceHolder.getInstance();
            // The query runs with the database from PurchasesServiceHolder, the kind id and mode
            // 1.
            BackgroundTasks.execute((java.util.concurrent.Callable<Object>) new QueryTask(database, id, 1)::query, callback);
        } else {
            ((ChallengeListCallback) target).deliver(new SortedEntryMap());
        }
    }

    /**
     * The screen state is not applied here; it is wrapped with action 16 and the flag false and
     * run only once the fragment is bound.
     */
    private void onDataLoaded(Object v) {
        ScreenState data = (ScreenState) v;
        ((WeightFragment) target).runWhenBound(new ScreenActionHelper(16, this,
                data, false));
    }
}
