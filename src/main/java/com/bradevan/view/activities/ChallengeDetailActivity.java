package com.bradevan.view.activities;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.R;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.HexagonNumberView;
import com.bradevan.view.custom.MenuItemView;
import com.bradevan.view.custom.NoTouchRecyclerView;
import com.bradevan.view.custom.ProgressBarLineView;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.insets.ActivityInsetsHandler$Mode;
import com.bradevan.view.insets.InsetAwareNestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.ActionRunnable;
import unnamed.DayTickBinding;
import unnamed.ResultCallback2;
import unnamed.ShareChallengeCallback;
import unnamed.Modules;
import unnamed.WeekBinding;
import unnamed.WeekRowBinding;
import unnamed.IndexedListener;
import unnamed.WeekdaysBinding;
import unnamed.OnboardingBinding;
import unnamed.ViewBinding;
import unnamed.ChallengeViewHolder;
import unnamed.ChallengePresenter;
import unnamed.QueueCallback;
import unnamed.StarColorizer;
import unnamed.AnalyticsScreen;
import unnamed.MultiActionHandler2;
import unnamed.HeaderBinding;
import unnamed.AchievementBinder;
import unnamed.ComponentHost;
import unnamed.ViewUtils;
import unnamed.BaseChartPresenter;
import unnamed.ProgressBinding;
import unnamed.LevelReachedBinding;
import unnamed.ChallengeStateLoader;
import unnamed.ChallengeDetailHost;
import unnamed.DayController;
import unnamed.ViewFinder;
import unnamed.ColorUtils;
import unnamed.ScreenBinding4;
import unnamed.ResultContract;
import unnamed.WeekViewPresenter;
import unnamed.ItemPresenter;
import unnamed.ListItemBinder;
import unnamed.MultiTypeAdapter;
import unnamed.AppUtils3;
import unnamed.EntryResult2;
import unnamed.Factory;
import unnamed.DimensionUtils;
import unnamed.ChallengeController;
import unnamed.StarsBinding;
import unnamed.ChallengeCalendarPresenter;
import unnamed.MultiRoleHandler;
import unnamed.MultiRoleSingleton;
import unnamed.ChallengeCardHolder;
import unnamed.ChallengeCardBinding;
import unnamed.CommonUtils2;
import unnamed.ResultLauncher;
import unnamed.ToolbarController;
import unnamed.MultiHolder;
import unnamed.MainThreadObservable;
import unnamed.NavigationHelper;
import unnamed.ChallengeRepository2;
import unnamed.WhatsNewPresenter;
import unnamed.CalendarBinding;

/**
 * Activity for the challenge detail screen; as an AnalyticsScreen it reports a fixed name through
 * getScreenName. Its public fields are filled in stages: restoreState sets the id, source and
 * flags, onCreate creates the repository reference, the launcher and every presenter, and each
 * load resets date. onPause, onResume and onDestroy dereference eventBus and screenTracker
 * directly, so onCreate must have completed before any of them runs.
 */
public class ChallengeDetailActivity extends ComponentHost implements AnalyticsScreen {
    public static final int ZERO = 0;
    /**
     * Created in onCreate with the binding's recycler and the key "challenge_detail", then started
     * and attached; onPause calls pause, onResume sets resumed and calls resume, and onDestroy
     * clears its adapter. Any lifecycle callback reached before onCreate assigns it would hit a
     * null reference.
     */
    public WhatsNewPresenter screenTracker;
    /**
     * Obtained from Modules as a ChallengeRepository2, yet the class also casts this same object
     * to ChallengeCalendarPresenter in loadChallenge and shareChallenge and to
     * MainThreadObservable in onPause and onResume. The instance returned by Modules must
     * therefore implement all three types, or those casts throw ClassCastException at runtime.
     */
    public ChallengeRepository2 eventBus;
    /**
     * Identifier of the shown challenge, passed to fetchChallenge on every load and share.
     * restoreState reads it under "CHALLENGE_ID" with -1 as the default, and onInitialized treats
     * -1 as the unset value and finishes the activity, so -1 can never name a real challenge here.
     */
    public long challengeId;
    /**
     * The day the last load was made for; loadChallenge overwrites it with today before building
     * its loader, so this initial value only matters until the first load. shareChallenge does not
     * read it and takes LocalDate.now() itself.
     */
    public LocalDate date = LocalDate.now();
    /**
     * Set once in onCreate from registerResultLauncher with a NavigationHelper on this activity
     * and a ResultContract built with the argument 5; the cast to ResultLauncher depends on what
     * registerResultLauncher returns.
     */
    public ResultLauncher resultLauncher;
    /**
     * ToolbarController built over a NavigationHelper and bound to the binding's appBar in
     * onCreate.
     */
    public ToolbarController headerPresenter;
    /**
     * Holds the ChallengePresenter created in onCreate over a MultiHolder(15, this); that
     * presenter is initialised against the binding's emptyState view before being stored here.
     */
    public ChallengePresenter toolbarPresenter;
    /**
     * AchievementBinder for the calendar: onCreate gives it the calendar part of the binding, a
     * weekday-row presenter, and a list of six WeekViewPresenter objects, each owning seven
     * DayController objects.
     */
    public AchievementBinder calendarPresenter;
    /**
     * ChallengeController for the control card; onCreate hangs the checkable card presenter, the
     * level-reached presenter and the level progress presenter on it before calling its render.
     */
    public ChallengeController controlPresenter;
    /**
     * ItemPresenter for the counts list; its binding is the historyCard part of the screen binding
     * and its delegate is the MultiTypeAdapter attached to that list's RecyclerView.
     */
    public ItemPresenter countsPresenter;
    /**
     * Saved under "SOURCE" and restored from it with no default, so a bundle without the key
     * leaves it null; onInitialized uses TextUtils.isEmpty, which is true for both null and "",
     * and finishes the screen in either case.
     */
    public String source;
    /**
     * Restored from the "SHOULD_HIGHLIGHT_ITEM" key with false as the default when the key is
     * absent.
     */
    public boolean shouldHighlightItem = false;
    /**
     * Written to the bundle under "PARAM_1" and read back with false as the default.
     */
    public boolean param1 = false;

    /**
     * Starts an asynchronous load of challengeId. Each call builds a fresh ChallengeStateLoader
     * holding the repository (as ChallengeCalendarPresenter), the new date, this activity and a
     * QueueCallback over this activity, and hands it to fetchChallenge on the repository's
     * challenge service. onResume and refreshChallenge both end here, so every resume or refresh
     * issues a new fetch.
     */
    public final void loadChallenge() {
        // Reset on every load so the loader always receives the current day; an activity left open
        // past midnight, for example, picks up the new date on its next resume or refresh instead
        // of the day it was created.
        date = LocalDate.now();
        // The repository stored in eventBus is reused here under another type; its
        // getChallengeService result is in turn cast to ChallengeDetailHost, so both casts must
        // hold for loading to work.
        ChallengeCalendarPresenter presenter = (ChallengeCalendarPresenter) eventBus;
        ((ChallengeDetailHost) presenter.getChallengeService()).fetchChallenge(challengeId,
                new ChallengeStateLoader(presenter, date, this,
                        new QueueCallback(4, this)));
    }

    /**
     * Shares the challenge as a picture card: it is loaded with its days, and ShareChallengeCallback
     * builds the card for today.
     */
    public final void shareChallenge() {
        // Same repository cast as in loadChallenge; the share path does not touch the date field
        // or the QueueCallback used for normal loads.
        ChallengeCalendarPresenter presenter = (ChallengeCalendarPresenter) eventBus;
        // The callback is dated with its own LocalDate.now() and carries ActionRunnable.EMPTY as
        // its action. The lambda passed to fetchChallenge casts the result to Challenge and gives
        // it, with this callback, to ChallengeStateLoader.withDays, so the card is built only
        // after the fetch answers.
        ShareChallengeCallback share = new ShareChallengeCallback(presenter, LocalDate.now(), this, ActionRunnable.EMPTY);
        ((ChallengeDetailHost) presenter.getChallengeService()).fetchChallenge(challengeId,
                (ResultCallback2) challenge -> ChallengeStateLoader.withDays((Challenge) challenge, share));
    }

    /**
     * Refresh hook from the base class; it goes through refreshChallenge to loadChallenge, so an
     * external refresh reloads with today's date exactly as onResume does.
     */
    @Override
    public final void refreshData() {
        refreshChallenge();
    }

    /**
     * Thin wrapper that lets callers reload without going through refreshData; its only effect is
     * a call to loadChallenge.
     */
    public final void refreshChallenge() {
        loadChallenge();
    }

    /**
     * Screen name reported for analytics. It is a fixed literal rather than derived from the
     * class, so renaming the class leaves the reported name unchanged.
     */
    @Override
    public final String getScreenName() {
        return "ChallengeDetailActivity";
    }

    // Inflates the layout and binds every required child view; a missing view is reported by its resource name.
    @Override
    public final ViewBinding createBinding() {
        // Inflated with a null parent and attachToRoot false, so the root is returned detached;
        // later it is cast to RelativeLayout for ScreenBinding4, so the layout's root element must
        // be a RelativeLayout.
        View rootView = getLayoutInflater().inflate(R.layout.activity_challenge_detail, null, false);
        // id always holds the last looked-up resource id. When any lookup fails, control falls out
        // of the nested ifs to the error tail of the level that owns that parent view, and the
        // tail names id. Example: if text_weekday_3 is absent, id is R.id.text_weekday_3, the
        // checks unwind to the rowWeekdays tail, and the message ends with the resource name of
        // text_weekday_3.
        int id = R.id.app_bar;
        // Top-level lookups use rootView as the parent; failures among app_bar,
        // collapsing_toolbar, header_disappearing, icon_arrow_stable, item_settings and
        // layout_calendar all land on the outermost tail, which resolves the name through
        // rootView's resources.
        AppBarLayout appBar = ViewFinder.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.collapsing_toolbar;
            // The collapsing toolbar, header, arrow icon and several views below are looked up
            // only to prove they exist; they are not passed to ScreenBinding4, yet a missing one
            // still aborts creation with its name.
            CollapsingToolbarLayout collapsingToolbar = ViewFinder.findChildViewById(rootView, id);
            if (collapsingToolbar != null) {
                id = R.id.header_disappearing;
                HeaderView header = ViewFinder.findChildViewById(rootView, id);
                if (header != null) {
                    id = R.id.icon_arrow_stable;
                    ImageView iconArrow = ViewFinder.findChildViewById(rootView, id);
                    if (iconArrow != null) {
                        id = R.id.item_settings;
                        MenuItemView itemSettings = ViewFinder.findChildViewById(rootView, id);
                        if (itemSettings != null) {
                            id = R.id.layout_calendar;
                            // The calendar container is kept; its week rows and weekday row are
                            // searched inside it, so a row placed elsewhere in the layout counts
                            // as missing.
                            View layoutCalendar = ViewFinder.findChildViewById(rootView, id);
                            if (layoutCalendar != null) {
                                id = R.id.row_week_1;
                                View row1 = ViewFinder.findChildViewById(layoutCalendar, id);
                                if (row1 != null) {
                                    // The bind result for each week row is discarded; only the
                                    // non-null row view is required. The rows are bound again
                                    // later in onCreate through AchievementBinder.WEEK_ROW_IDS.
                                    WeekRowBinding.bind(row1);
                                    id = R.id.row_week_2;
                                    View row2 = ViewFinder.findChildViewById(layoutCalendar, id);
                                    if (row2 != null) {
                                        WeekRowBinding.bind(row2);
                                        id = R.id.row_week_3;
                                        View row3 = ViewFinder.findChildViewById(layoutCalendar, id);
                                        if (row3 != null) {
                                            WeekRowBinding.bind(row3);
                                            id = R.id.row_week_4;
                                            View row4 = ViewFinder.findChildViewById(layoutCalendar, id);
                                            if (row4 != null) {
                                                WeekRowBinding.bind(row4);
                                                id = R.id.row_week_5;
                                                View row5 = ViewFinder.findChildViewById(layoutCalendar, id);
                                                if (row5 != null) {
                                                    WeekRowBinding.bind(row5);
                                                    id = R.id.row_week_6;
                                                    View row6 = ViewFinder.findChildViewById(layoutCalendar, id);
                                                    if (row6 != null) {
                                                        WeekRowBinding.bind(row6);
                                                        id = R.id.row_weekdays;
                                                        // The weekday header row; its seven text views are
                                                        // searched inside it, and a failure among them is
                                                        // reported through rowWeekdays' resources.
                                                        View rowWeekdays = ViewFinder.findChildViewById(layoutCalendar, id);
                                                        if (rowWeekdays != null) {
                                                            id = R.id.text_weekday_1;
                                                            TextView day1 = ViewFinder.findChildViewById(rowWeekdays, id);
                                                            if (day1 != null) {
                                                                id = R.id.text_weekday_2;
                                                                TextView day2 = ViewFinder.findChildViewById(rowWeekdays, id);
                                                                if (day2 != null) {
                                                                    id = R.id.text_weekday_3;
                                                                    TextView day3 = ViewFinder.findChildViewById(rowWeekdays, id);
                                                                    if (day3 != null) {
                                                                        id = R.id.text_weekday_4;
                                                                        TextView day4 = ViewFinder.findChildViewById(rowWeekdays, id);
                                                                        if (day4 != null) {
                                                                            id = R.id.text_weekday_5;
                                                                            TextView day5 = ViewFinder.findChildViewById(rowWeekdays, id);
                                                                            if (day5 != null) {
                                                                                id = R.id.text_weekday_6;
                                                                                TextView day6 = ViewFinder.findChildViewById(rowWeekdays, id);
                                                                                if (day6 != null) {
                                                                                    id = R.id.text_weekday_7;
                                                                                    TextView day7 = ViewFinder.findChildViewById(rowWeekdays, id);
                                                                                    if (day7 != null) {
                                                                                        // Built only after all seven weekday labels are
                                                                                        // found, although the labels themselves are not
                                                                                        // handed to the binding.
                                                                                        WeekdaysBinding weekdays = new WeekdaysBinding(
                                                                                                (LinearLayout) rowWeekdays);
                                                                                        // Calendar binding: the container cast to
                                                                                        // LinearLayout plus its weekday row; onCreate later
                                                                                        // reaches it as summaryCard, whose root and weekdays
                                                                                        // fields it uses.
                                                                                        CalendarBinding calendarBinding = new CalendarBinding((
                                                                                                LinearLayout) layoutCalendar, weekdays);
                                                                                        id = R.id.layout_control;
                                                                                        // The control card container; every view from the
                                                                                        // three buttons down to the what's-next texts is
                                                                                        // searched inside it, and a failure among its direct
                                                                                        // children reaches the layoutControl tails.
                                                                                        View layoutControl = ViewFinder.findChildViewById(rootView, id);
                                                                                        if (layoutControl != null) {
                                                                                            id = R.id.button_whats_next_1;
                                                                                            RectangleButton whatsNext1 = ViewFinder.findChildViewById(layoutControl, id);
                                                                                            if (whatsNext1 != null) {
                                                                                                id = R.id.button_whats_next_2;
                                                                                                RectangleButton whatsNext2 = ViewFinder.findChildViewById(layoutControl, id);
                                                                                                if (whatsNext2 != null) {
                                                                                                    id = R.id.button_whats_next_3;
                                                                                                    RectangleButton whatsNext3 = ViewFinder.findChildViewById(layoutControl, id);
                                                                                                    if (whatsNext3 != null) {
                                                                                                        id = R.id.card_challenge_checkable;
                                                                                                        MaterialCardView cardChallengeCheckable = ViewFinder.findChildViewById(layoutControl, id);
                                                                                                        if (cardChallengeCheckable != null) {
                                                                                                            id = R.id.challenge_checkable;
                                                                                                            View challengeCheckable = ViewFinder.findChildViewById(layoutControl, id);
                                                                                                            if (challengeCheckable != null) {
                                                                                                                // The checkable card is bound through
                                                                                                                // ChallengeCardBinding.bind; onCreate later passes
                                                                                                                // the result, as chartBinding.checkable, to
                                                                                                                // ChallengeCardHolder.bindView.
                                                                                                                ChallengeCardBinding checkableBinding = ChallengeCardBinding.bind(challengeCheckable);
                                                                                                                id = R.id.layout_have_you_forgotten;
                                                                                                                LinearLayout layoutHaveYouForgotten = ViewFinder.findChildViewById(layoutControl, id);
                                                                                                                if (layoutHaveYouForgotten != null) {
                                                                                                                    id = R.id.layout_level_progress_progress;
                                                                                                                    // Level progress block; unlike the outer views, its
                                                                                                                    // children use early-exit checks, each reporting the
                                                                                                                    // missing id through layoutLevelProgress' resources
                                                                                                                    // and returning at once.
                                                                                                                    View layoutLevelProgress = ViewFinder.findChildViewById(layoutControl, id);
                                                                                                                    if (layoutLevelProgress != null) {
                                                                                                                        id = R.id.hexagon_left;
                                                                                                                        HexagonNumberView hexagonLeft = ViewFinder.findChildViewById(layoutLevelProgress, id);
                                                                                                                        // Each early-exit block reports the failure and then
                                                                                                                        // returns null; the return is reached only if
                                                                                                                        // throwNullPointer itself comes back normally.
                                                                                                                        if (hexagonLeft == null) {
                                                                                                                            String missingId2 = "Missing required view with ID: ";
                                                                                                                            MultiRoleSingleton.throwNullPointer(
                                                                                                                                    missingId2.concat(layoutLevelProgress
                                                                                                                                            .getResources()
                                                                                                                                            .getResourceName(id))
                                                                                                                            );
                                                                                                                            return null;
                                                                                                                        }
                                                                                                                        id = R.id.hexagon_right;
                                                                                                                        HexagonNumberView hexagonRight = ViewFinder.findChildViewById(layoutLevelProgress, id);
                                                                                                                        if (hexagonRight == null) {
                                                                                                                            String missingId2 = "Missing required view with ID: ";
                                                                                                                            MultiRoleSingleton.throwNullPointer(
                                                                                                                                    missingId2.concat(layoutLevelProgress
                                                                                                                                            .getResources()
                                                                                                                                            .getResourceName(id))
                                                                                                                            );
                                                                                                                            return null;
                                                                                                                        }
                                                                                                                        id = R.id.progress_bar;
                                                                                                                        // The bar found here is the ProgressBarLineView
                                                                                                                        // whose gradient colors onCreate sets from
                                                                                                                        // Color.GOLD.
                                                                                                                        ProgressBarLineView progressBar = ViewFinder.findChildViewById(layoutLevelProgress, id);
                                                                                                                        if (progressBar == null) {
                                                                                                                            String missingId2 = "Missing required view with ID: ";
                                                                                                                            MultiRoleSingleton.throwNullPointer(
                                                                                                                                    missingId2.concat(layoutLevelProgress
                                                                                                                                            .getResources()
                                                                                                                                            .getResourceName(id))
                                                                                                                            );
                                                                                                                            return null;
                                                                                                                        }
                                                                                                                        id = R.id.text_days_left;
                                                                                                                        TextView daysLeft = ViewFinder.findChildViewById(layoutLevelProgress, id);
                                                                                                                        if (daysLeft == null) {
                                                                                                                            String missingId2 = "Missing required view with ID: ";
                                                                                                                            MultiRoleSingleton.throwNullPointer(
                                                                                                                                    missingId2.concat(layoutLevelProgress
                                                                                                                                            .getResources()
                                                                                                                                            .getResourceName(id))
                                                                                                                            );
                                                                                                                            return null;
                                                                                                                        }
                                                                                                                        id = R.id.text_level;
                                                                                                                        TextView level = ViewFinder.findChildViewById(layoutLevelProgress, id);
                                                                                                                        if (level == null) {
                                                                                                                            String missingId2 = "Missing required view with ID: ";
                                                                                                                            MultiRoleSingleton.throwNullPointer(
                                                                                                                                    missingId2.concat(layoutLevelProgress
                                                                                                                                            .getResources()
                                                                                                                                            .getResourceName(id))
                                                                                                                            );
                                                                                                                            return null;
                                                                                                                        }
                                                                                                                        // Progress binding needs all five children;
                                                                                                                        // layoutLevelProgress is cast to LinearLayout, so
                                                                                                                        // that include's root must be a LinearLayout.
                                                                                                                        ProgressBinding progressBinding = new ProgressBinding((
                                                                                                                                LinearLayout) layoutLevelProgress,
                                                                                                                                hexagonLeft, hexagonRight, progressBar, daysLeft, level);
                                                                                                                        id = R.id.layout_level_reached;
                                                                                                                        // Level-reached card, cast to MaterialCardView when
                                                                                                                        // bound; if it is missing, control falls to the
                                                                                                                        // layoutControl tail, and if its background is
                                                                                                                        // missing, to the tail that uses layoutLevelReached.
                                                                                                                        View layoutLevelReached = ViewFinder.findChildViewById(
                                                                                                                                layoutControl, id);
                                                                                                                        if (layoutLevelReached != null) {
                                                                                                                            id = R.id.background;
                                                                                                                            RelativeLayout background = ViewFinder.findChildViewById(layoutLevelReached, id);
                                                                                                                            if (background != null) {
                                                                                                                                id = R.id.layout_graphic;
                                                                                                                                // Two graphic containers are checked for presence
                                                                                                                                // only; a failure here, at layout_stars, logo, the
                                                                                                                                // two texts or text_level_reached unwinds to the
                                                                                                                                // tail that resolves names through
                                                                                                                                // layoutLevelReached.
                                                                                                                                if ((RelativeLayout) ViewFinder.findChildViewById(layoutLevelReached, id) != null) {
                                                                                                                                    id = R.id.layout_graphic_level_reached;
                                                                                                                                    if ((RelativeLayout) ViewFinder.findChildViewById(layoutLevelReached, id) != null) {
                                                                                                                                        id = R.id.layout_stars;
                                                                                                                                        View layoutStars = ViewFinder.findChildViewById(layoutLevelReached, id);
                                                                                                                                        if (layoutStars != null) {
                                                                                                                                            id = R.id.star_1_background;
                                                                                                                                            // The six star images use early exits reporting
                                                                                                                                            // through layoutStars' resources, so a missing star
                                                                                                                                            // names its own id without unwinding the outer
                                                                                                                                            // checks.
                                                                                                                                            ImageView star1Background = ViewFinder.findChildViewById(layoutStars, id);
                                                                                                                                            if (star1Background == null) {
                                                                                                                                                String missingId3 = "Missing required view with ID: ";
                                                                                                                                                MultiRoleSingleton.throwNullPointer(
                                                                                                                                                        missingId3.concat(layoutStars.getResources()
                                                                                                                                                                .getResourceName(id))
                                                                                                                                                );
                                                                                                                                                return null;
                                                                                                                                            }
                                                                                                                                            id = R.id.star_1_foreground;
                                                                                                                                            ImageView star1Foreground = ViewFinder.findChildViewById(layoutStars, id);
                                                                                                                                            if (star1Foreground == null) {
                                                                                                                                                String missingId3 = "Missing required view with ID: ";
                                                                                                                                                MultiRoleSingleton.throwNullPointer(
                                                                                                                                                        missingId3.concat(layoutStars.getResources()
                                                                                                                                                                .getResourceName(id))
                                                                                                                                                );
                                                                                                                                                return null;
                                                                                                                                            }
                                                                                                                                            id = R.id.star_2_background;
                                                                                                                                            ImageView star2Background = ViewFinder.findChildViewById(layoutStars, id);
                                                                                                                                            if (star2Background == null) {
                                                                                                                                                String missingId3 = "Missing required view with ID: ";
                                                                                                                                                MultiRoleSingleton.throwNullPointer(
                                                                                                                                                        missingId3.concat(layoutStars.getResources()
                                                                                                                                                                .getResourceName(id))
                                                                                                                                                );
                                                                                                                                                return null;
                                                                                                                                            }
                                                                                                                                            id = R.id.star_2_foreground;
                                                                                                                                            ImageView star2Foreground = ViewFinder.findChildViewById(layoutStars, id);
                                                                                                                                            if (star2Foreground == null) {
                                                                                                                                                String missingId3 = "Missing required view with ID: ";
                                                                                                                                                MultiRoleSingleton.throwNullPointer(
                                                                                                                                                        missingId3.concat(layoutStars.getResources()
                                                                                                                                                                .getResourceName(id))
                                                                                                                                                );
                                                                                                                                                return null;
                                                                                                                                            }
                                                                                                                                            id = R.id.star_3_background;
                                                                                                                                            ImageView star3Background = ViewFinder.findChildViewById(layoutStars, id);
                                                                                                                                            if (star3Background == null) {
                                                                                                                                                String missingId3 = "Missing required view with ID: ";
                                                                                                                                                MultiRoleSingleton.throwNullPointer(
                                                                                                                                                        missingId3.concat(layoutStars.getResources()
                                                                                                                                                                .getResourceName(id))
                                                                                                                                                );
                                                                                                                                                return null;
                                                                                                                                            }
                                                                                                                                            id = R.id.star_3_foreground;
                                                                                                                                            ImageView star3Foreground = ViewFinder.findChildViewById(layoutStars, id);
                                                                                                                                            if (star3Foreground == null) {
                                                                                                                                                String missingId3 = "Missing required view with ID: ";
                                                                                                                                                MultiRoleSingleton.throwNullPointer(
                                                                                                                                                        missingId3.concat(layoutStars.getResources()
                                                                                                                                                                .getResourceName(id))
                                                                                                                                                );
                                                                                                                                                return null;
                                                                                                                                            }
                                                                                                                                            // Star binding in background/foreground pairs for
                                                                                                                                            // stars one to three; onCreate later hides all six
                                                                                                                                            // icons through their binding fields.
                                                                                                                                            StarsBinding starsBinding = new StarsBinding((
                                                                                                                                                    LinearLayout) layoutStars, star1Background, star1Foreground,
                                                                                                                                                    star2Background, star2Foreground, star3Background,
                                                                                                                                                    star3Foreground);
                                                                                                                                            id = R.id.logo;
                                                                                                                                            if ((ImageView) ViewFinder.findChildViewById(layoutLevelReached, id) != null) {
                                                                                                                                                id = R.id.text_challenge_accomplished;
                                                                                                                                                TextView challengeAccomplished = ViewFinder.findChildViewById(layoutLevelReached, id);
                                                                                                                                                if (challengeAccomplished != null) {
                                                                                                                                                    id = R.id.text_congratulations;
                                                                                                                                                    if ((TextView) ViewFinder.findChildViewById(layoutLevelReached, id) != null) {
                                                                                                                                                        id = R.id.text_level_reached;
                                                                                                                                                        TextView levelReachedText = ViewFinder.findChildViewById(layoutLevelReached, id);
                                                                                                                                                        if (levelReachedText != null) {
                                                                                                                                                            // Level-reached binding keeps the card, its gradient
                                                                                                                                                            // background holder, the stars, the accomplished
                                                                                                                                                            // text and the level-reached text; onCreate later
                                                                                                                                                            // sets the gradient, the accomplished message and
                                                                                                                                                            // hides the level text.
                                                                                                                                                            LevelReachedBinding levelReachedBinding = new LevelReachedBinding((
                                                                                                                                                                    MaterialCardView) layoutLevelReached, background, starsBinding,
                                                                                                                                                                    challengeAccomplished, levelReachedText);
                                                                                                                                                            id = R.id.layout_whats_next;
                                                                                                                                                            // From here the lookups return to layoutControl as
                                                                                                                                                            // the parent, so failures among layout_whats_next
                                                                                                                                                            // and the four what's-next texts reach the tail that
                                                                                                                                                            // uses layoutControl.
                                                                                                                                                            LinearLayout layoutWhatsNext = ViewFinder.findChildViewById(layoutControl, id);
                                                                                                                                                            if (layoutWhatsNext != null) {
                                                                                                                                                                id = R.id.text_have_you_forgotten_first_sentence;
                                                                                                                                                                TextView haveYouForgottenText = ViewFinder.findChildViewById(layoutControl, id);
                                                                                                                                                                if (haveYouForgottenText != null) {
                                                                                                                                                                    id = R.id.text_whats_next;
                                                                                                                                                                    TextView whatsNextText = ViewFinder.findChildViewById(layoutControl, id);
                                                                                                                                                                    if (whatsNextText != null) {
                                                                                                                                                                        id = R.id.text_whats_next_point_1;
                                                                                                                                                                        TextView whatsNextPoint1 = ViewFinder.findChildViewById(layoutControl, id);
                                                                                                                                                                        if (whatsNextPoint1 != null) {
                                                                                                                                                                            id = R.id.text_whats_next_point_2;
                                                                                                                                                                            TextView whatsNextPoint2 = ViewFinder.findChildViewById(layoutControl, id);
                                                                                                                                                                            if (whatsNextPoint2 != null) {
                                                                                                                                                                                id = R.id.text_whats_next_point_3;
                                                                                                                                                                                TextView whatsNextPoint3 = ViewFinder.findChildViewById(layoutControl, id);
                                                                                                                                                                                if (whatsNextPoint3 != null) {
                                                                                                                                                                                    // Control card binding assembled from every piece
                                                                                                                                                                                    // found under layoutControl; onCreate reaches it as
                                                                                                                                                                                    // chartCard and uses its checkable, levelReached,
                                                                                                                                                                                    // levelProgress, haveYouForgottenText and
                                                                                                                                                                                    // whatsNextText parts.
                                                                                                                                                                                    OnboardingBinding onboarding = new OnboardingBinding((
                                                                                                                                                                                            LinearLayout) layoutControl, whatsNext1,
                                                                                                                                                                                            whatsNext2, whatsNext3, cardChallengeCheckable, checkableBinding,
                                                                                                                                                                                            layoutHaveYouForgotten, progressBinding, levelReachedBinding,
                                                                                                                                                                                            layoutWhatsNext, haveYouForgottenText, whatsNextText, whatsNextPoint1,
                                                                                                                                                                                            whatsNextPoint2, whatsNextPoint3);
                                                                                                                                                                                    id = R.id.layout_counts;
                                                                                                                                                                                    // From layout_counts to the toolbar the parent is
                                                                                                                                                                                    // rootView again; these failures land on the tail
                                                                                                                                                                                    // that uses rootView's resources.
                                                                                                                                                                                    View layoutCounts = ViewFinder.findChildViewById(rootView, id);
                                                                                                                                                                                    if (layoutCounts != null) {
                                                                                                                                                                                        // This lookup does not update id, which still holds
                                                                                                                                                                                        // layout_counts, so its failure message names
                                                                                                                                                                                        // R.id.recycler_view explicitly.
                                                                                                                                                                                        RecyclerView recyclerView1 = ViewFinder.findChildViewById(layoutCounts, R.id.recycler_view);
                                                                                                                                                                                        if (recyclerView1 == null) {
                                                                                                                                                                                            String missingId4 = "Missing required view with ID: ";
                                                                                                                                                                                            MultiRoleSingleton.throwNullPointer(
                                                                                                                                                                                                    missingId4.concat(layoutCounts.getResources()
                                                                                                                                                                                                            .getResourceName(R.id.recycler_view))
                                                                                                                                                                                            );
                                                                                                                                                                                            return null;
                                                                                                                                                                                        }
                                                                                                                                                                                        // The counts container and its list; onCreate reads
                                                                                                                                                                                        // this as historyCard and takes its second member as
                                                                                                                                                                                        // the RecyclerView for the counts adapter.
                                                                                                                                                                                        EntryResult2 entryResult = new EntryResult2(8, (
                                                                                                                                                                                                LinearLayout) layoutCounts, recyclerView1);
                                                                                                                                                                                        id = R.id.layout_header;
                                                                                                                                                                                        View layoutHeader = ViewFinder.findChildViewById(rootView, id);
                                                                                                                                                                                        if (layoutHeader != null) {
                                                                                                                                                                                            // The header binding is created and discarded; the
                                                                                                                                                                                            // call requires only a non-null layout_header.
                                                                                                                                                                                            HeaderBinding.bind(layoutHeader);
                                                                                                                                                                                            id = R.id.layout_stats;
                                                                                                                                                                                            View layoutStats = ViewFinder.findChildViewById(rootView, id);
                                                                                                                                                                                            if (layoutStats != null) {
                                                                                                                                                                                                // The stats layout is bound through
                                                                                                                                                                                                // ChallengeViewHolder.bind and the result goes into
                                                                                                                                                                                                // ScreenBinding4.
                                                                                                                                                                                                ChallengeViewHolder challengeViewHolder = ChallengeViewHolder.bind(layoutStats);
                                                                                                                                                                                                id = R.id.scroll_view;
                                                                                                                                                                                                // The scroll view and toolbar are checked for
                                                                                                                                                                                                // presence only; neither is stored in the binding.
                                                                                                                                                                                                if ((InsetAwareNestedScrollView) ViewFinder.findChildViewById(rootView, id) != null) {
                                                                                                                                                                                                    id = R.id.toast_container;
                                                                                                                                                                                                    NoTouchRecyclerView toastContainer = ViewFinder.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (toastContainer != null) {
                                                                                                                                                                                                        id = R.id.toolbar;
                                                                                                                                                                                                        if ((Toolbar) ViewFinder.findChildViewById(rootView, id) != null) {
                                                                                                                                                                                                            // The successful exit: reached only when every
                                                                                                                                                                                                            // lookup above found its view. The root is cast to
                                                                                                                                                                                                            // RelativeLayout and the binding gets the app bar,
                                                                                                                                                                                                            // settings item, calendar, control, counts, stats
                                                                                                                                                                                                            // and toast container parts.
                                                                                                                                                                                                            return new ScreenBinding4((
                                                                                                                                                                                                                    RelativeLayout) rootView, appBar, itemSettings, calendarBinding,
                                                                                                                                                                                                                    onboarding, entryResult, challengeViewHolder, toastContainer);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                    // Reached when a lookup from layout_counts onward
                                                                                                                                                                                    // fails, including the toolbar check, because the
                                                                                                                                                                                    // success return sits inside all those ifs.
                                                                                                                                                                                    MultiRoleSingleton.throwNullPointer(
                                                                                                                                                                                            "Missing required view with ID: ".concat(
                                                                                                                                                                                                    rootView.getResources()
                                                                                                                                                                                                            .getResourceName(id))
                                                                                                                                                                                    );
                                                                                                                                                                                    return null;
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                            // Reached when a lookup among layout_whats_next and
                                                                                                                                                            // the what's-next texts fails; id names that view.
                                                                                                                                                            MultiRoleSingleton.throwNullPointer(
                                                                                                                                                                    "Missing required view with ID: ".concat(
                                                                                                                                                                            layoutControl.getResources()
                                                                                                                                                                                    .getResourceName(id))
                                                                                                                                                            );
                                                                                                                                                            return null;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                // Reached when a lookup inside the level-reached
                                                                                                                                // card after its background fails.
                                                                                                                                MultiRoleSingleton.throwNullPointer(
                                                                                                                                        "Missing required view with ID: ".concat(
                                                                                                                                                layoutLevelReached.getResources()
                                                                                                                                                        .getResourceName(id))
                                                                                                                                );
                                                                                                                                return null;
                                                                                                                            }
                                                                                                                            // Reached when the level-reached card's background
                                                                                                                            // is missing.
                                                                                                                            MultiRoleSingleton.throwNullPointer(
                                                                                                                                    "Missing required view with ID: ".concat(
                                                                                                                                            layoutLevelReached.getResources()
                                                                                                                                                    .getResourceName(id))
                                                                                                                            );
                                                                                                                            return null;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // Reached when a view between button_whats_next_1
                                                                                            // and layout_level_reached, all searched inside
                                                                                            // layoutControl, is missing.
                                                                                            MultiRoleSingleton.throwNullPointer(
                                                                                                    "Missing required view with ID: ".concat(
                                                                                                            layoutControl.getResources()
                                                                                                                    .getResourceName(id))
                                                                                            );
                                                                                            return null;
                                                                                        }
                                                                                        // Reached when layout_control itself is missing from
                                                                                        // the root.
                                                                                        MultiRoleSingleton.throwNullPointer(
                                                                                                "Missing required view with ID: ".concat(
                                                                                                        rootView.getResources()
                                                                                                                .getResourceName(id))
                                                                                        );
                                                                                        return null;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Reached when one of the seven weekday labels is
                                                            // missing from the weekday row.
                                                            MultiRoleSingleton.throwNullPointer(
                                                                    "Missing required view with ID: ".concat(
                                                                            rowWeekdays.getResources()
                                                                                    .getResourceName(id))
                                                            );
                                                            return null;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached when a week row or the weekday row is missing from the
                                // calendar container.
                                MultiRoleSingleton.throwNullPointer(
                                        "Missing required view with ID: ".concat(
                                                layoutCalendar.getResources()
                                                        .getResourceName(id))
                                );
                                return null;
                            }
                        }
                    }
                }
            }
        }
        // Outermost tail for root-level views before the calendar; id still names whichever of
        // them failed.
        MultiRoleSingleton.throwNullPointer(
                "Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(id))
        );
        // A null binding reaches the caller only if throwNullPointer returns; onCreate casts
        // viewBinding without checking it.
        return null;
    }

    /**
     * The screen asks the insets handler for NATIVE_TOP; how that mode is applied is up to
     * ActivityInsetsHandler.
     */
    @Override
    public final ActivityInsetsHandler$Mode getInsetsMode() {
        return ActivityInsetsHandler$Mode.NATIVE_TOP;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first so the activity is in its created state before any views or
        // presenters exist.
        super.onCreate(savedInstanceState);
        // Every later step casts viewBinding to ScreenBinding4, so this call must leave a
        // ScreenBinding4 in place before them.
        setupContentView();
        // The repository comes from the Modules registry by class; the same object serves as data
        // source, presenter and observable elsewhere in this class.
        eventBus = Modules.getInstance(ChallengeRepository2.class);
        ResultContract contract = new ResultContract(5);
        // The launcher is registered once per onCreate with its own NavigationHelper, separate
        // from the one given to the toolbar.
        resultLauncher = (ResultLauncher) registerResultLauncher(new NavigationHelper(this), contract);

        NavigationHelper nav = new NavigationHelper(this);
        // The toolbar controller gets a fresh NavigationHelper and is then bound to the app bar
        // from the binding.
        headerPresenter = new ToolbarController(nav);
        headerPresenter.bindAppBar(((ScreenBinding4) viewBinding).appBar);
        // The presenter is given the binding's emptyState view before it is stored in
        // toolbarPresenter, so it is ready before the first load in onResume.
        ChallengePresenter challengePresenter = new ChallengePresenter(new MultiHolder(15, this));
        challengePresenter.initView(((ScreenBinding4) viewBinding).emptyState);
        toolbarPresenter = challengePresenter;

        NavigationHelper nav2 = new NavigationHelper(this);
        // Calendar presenter built with (2, false), the same constructor pattern used for most
        // presenters below; its navigation helper is set here so the week and day handlers below
        // can wrap it.
        AchievementBinder calPresenter = new AchievementBinder(2, false);
        calPresenter.navigation = nav2;
        calendarPresenter = calPresenter;
        CalendarBinding calendarBinding = ((ScreenBinding4) viewBinding).summaryCard;
        calPresenter.binding = calendarBinding;
        // The weekday header presenter shares the binding's weekdays part; the row is set to
        // visibility 4, View.INVISIBLE, so it keeps its space but shows nothing yet.
        BaseChartPresenter statsPresenter = new ListItemBinder(2, false);
        calPresenter.weekDaysPresenter = statsPresenter;
        WeekdaysBinding weekdays = calendarBinding.weekdays;
        View calRoot = calendarBinding.root;
        statsPresenter.binding = weekdays;
        weekdays.root.setVisibility(4);

        // 6 week rows of 7 days each, all hidden until data arrives
        calPresenter.weekPresenters = new ArrayList<>();
        // Six passes, one per week row; AchievementBinder.WEEK_ROW_IDS must hold at least six ids
        // or the indexing throws ArrayIndexOutOfBoundsException.
        for (int row = 0; row < 6; row = row + 1) {
            NavigationHelper nav3 = (NavigationHelper) calPresenter.navigation;
            // Handlers form a chain: each week's handler wraps the calendar's NavigationHelper and
            // each day's handler wraps its week's handler, giving 6 × 7 = 42 day handlers under
            // six week handlers.
            MultiActionHandler2 weekNav = new MultiActionHandler2(11, nav3);
            WeekViewPresenter weekPresenter = new WeekViewPresenter(2, false);
            weekPresenter.rowHandler = weekNav;
            // The row is found inside the calendar root, not the whole screen; if findViewById
            // finds no view, bind receives null.
            WeekBinding weekRowBinding = WeekBinding.bind(calRoot.findViewById(AchievementBinder.WEEK_ROW_IDS[row]));
            View weekRoot = weekRowBinding.root;
            weekPresenter.binding = weekRowBinding;
            weekRoot.setVisibility(4);
            weekPresenter.dayViews = new ArrayList<>();
            // Seven passes per row, one per weekday; WeekViewPresenter.DAY_VIEW_IDS must hold at
            // least seven ids.
            for (int col = 0; col < 7; col = col + 1) {
                MultiActionHandler2 parentNav = weekPresenter.rowHandler;
                MultiActionHandler2 dayNav = new MultiActionHandler2(12, parentNav);
                DayController dayController = new DayController(2, false);
                dayController.dayHandler = dayNav;
                // Day cells are searched inside their own week row, so the same DAY_VIEW_IDS serve
                // all six rows without clashing.
                DayTickBinding dayTickBinding = DayTickBinding.bind(weekRoot.findViewById(WeekViewPresenter.DAY_VIEW_IDS[col]));
                dayController.binding = dayTickBinding;
                // Each cell starts invisible, like its row and the whole calendar, so nothing is
                // shown before data arrives.
                dayTickBinding.rootView.setVisibility(4);
                weekPresenter.dayViews.add(dayController);
            }
            ((ArrayList) calPresenter.weekPresenters).add(weekPresenter);
        }
        // The whole calendar container is hidden last, after its rows and cells have been bound.
        calRoot.setVisibility(4);

        // Control card presenter; its activity is set before any getContext or getString call made
        // through it below.
        ChallengeController chartPresenter = new ChallengeController(2, false);
        chartPresenter.activity = this;
        controlPresenter = chartPresenter;
        OnboardingBinding chartBinding = ((ScreenBinding4) viewBinding).chartCard;
        chartPresenter.binding = chartBinding;
        // MultiRoleHandler with argument 15 wraps the control presenter and is passed as the first
        // argument to the checkable card holder.
        MultiRoleHandler payload = new MultiRoleHandler(15, chartPresenter);
        // The text color depends on night mode: R.color.paper_gray when night mode is on,
        // otherwise R.color.foreground_element, both resolved through Context.getColor.
        int textColor = chartPresenter.getContext().getColor(ViewUtils.isNightModeEnabled(chartPresenter.getContext()) ? R.color.paper_gray : R.color.foreground_element);
        ChallengeCardHolder chartViewPresenter = new ChallengeCardHolder(payload, textColor);
        chartPresenter.checkablePresenter = chartViewPresenter;
        // The holder is stored on the presenter before bindView, and refresh runs after both, so
        // the card is refreshed with its view already bound.
        chartViewPresenter.bindView(chartBinding.checkable);
        ((ChallengeCardHolder) chartPresenter.checkablePresenter).refresh();
        // The level-reached presenter is attached to the control presenter first, then given the
        // levelReached part of the control card binding.
        ItemPresenter metricsPresenter = new ItemPresenter(2, false);
        chartPresenter.levelPresenter = metricsPresenter;
        ItemPresenter levelReachedPresenter = metricsPresenter;
        LevelReachedBinding levelReachedBinding = chartBinding.levelReached;
        levelReachedPresenter.binding = levelReachedBinding;
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        // Both gradient colors come from the current theme Color at index 0 and are laid out top
        // to bottom.
        int startColor = Color.getCurrent().getStartColor(0, levelReachedPresenter.getContext());
        int endColor = Color.getCurrent().getEndColor(0, levelReachedPresenter.getContext());
        GradientDrawable cardBackground = new GradientDrawable(orientation, new int[]{startColor, endColor});
        // The corner radius is read from R.dimen.corner_radius_normal through DimensionUtils, then
        // applied to the gradient drawable set as the card background.
        float cornerRadius = DimensionUtils.getDimension(R.dimen.corner_radius_normal, levelReachedPresenter.getContext());
        cardBackground.setCornerRadius(cornerRadius);
        levelReachedBinding.background.setBackground(cardBackground);
        ((LevelReachedBinding) levelReachedPresenter.binding).levelReachedText.setVisibility(4);
        // TextUtils.concat is used so that spans in the processed emoji survive; the non-breaking
        // space between the string and the emoji keeps the confetti on the same line as the last
        // word.
        CharSequence achievedText = TextUtils.concat(
                levelReachedPresenter.getString(R.string.challenge_accomplished),
                Character.valueOf('\u00a0').toString(),
                CommonUtils2.processEmoji(Emoji.CONFETTI.toString())
        );
        ((LevelReachedBinding) levelReachedPresenter.binding).challengeAccomplishedText.setText(achievedText);

        // Star presenter becomes the level-reached presenter's delegate and takes the stars
        // binding.
        StarColorizer starPresenter = new StarColorizer(2, false);
        levelReachedPresenter.delegate = starPresenter;
        StarColorizer starPresenter2 = starPresenter;
        StarsBinding starsBinding = levelReachedBinding.stars;
        starPresenter2.binding = starsBinding;
        // All six star icons start invisible; only later calls can make any of them visible.
        starsBinding.primaryIcon.setVisibility(4);
        starsBinding.thirdIcon.setVisibility(4);
        starsBinding.secondaryIcon.setVisibility(4);
        starsBinding.fifthIcon.setVisibility(4);
        starsBinding.fourthIcon.setVisibility(4);
        starsBinding.sixthIcon.setVisibility(4);
        // The three gold shades are resolved here once, from R.color.light_gold and R.color.gold,
        // and kept on the star presenter.
        starPresenter2.lightGoldColor = starPresenter2.getContext().getColor(R.color.light_gold);
        starPresenter2.paleGoldColor = starPresenter2.getContext().getColor(R.color.light_gold);
        starPresenter2.goldColor = starPresenter2.getContext().getColor(R.color.gold);
        // The theme color comes from the current Color's colorRes and is stored unmixed as
        // themeColor.
        int accentTransparent = starPresenter2.getContext().getColor(Color.getCurrent().colorRes);
        starPresenter2.themeColor = accentTransparent;
        int primaryTransparent = starPresenter2.getContext().getColor(Color.getCurrent().colorRes);
        int alwaysBlack = starPresenter2.getContext().getColor(R.color.always_black);
        // The blend weight is 0.6 in night mode and 0.4 otherwise; the theme color is blended with
        // R.color.always_black by ColorUtils.blend at that weight and stored as dimmedThemeColor.
        float alpha = ViewUtils.isNightModeEnabled(starPresenter2.getContext()) ? 0.6F : 0.4F;
        int mixedColor = ColorUtils.blend(primaryTransparent, alpha, alwaysBlack);
        starPresenter2.dimmedThemeColor = mixedColor;

        // The level-reached card is hidden after its content and colors are set.
        levelReachedPresenter.hide();
        // The message is the writing-hand emoji, a space, then the
        // have_you_forget_to_mark_completions string; the whole text goes through processEmoji
        // before it is set.
        StringBuilder messageBuilder = new StringBuilder(Emoji.WRITING_HAND.toString());
        messageBuilder.append(" ").append(chartPresenter.getString(R.string.have_you_forget_to_mark_completions));
        chartBinding.haveYouForgottenText.setText(CommonUtils2.processEmoji(messageBuilder.toString()));
        // The what's-next heading uses the current theme color, the same resource as the star
        // theme color.
        chartBinding.whatsNextText.setTextColor(chartPresenter.getContext().getColor(Color.getCurrent().colorRes));

        // The level progress presenter is stored on the control presenter as streakPresenter and
        // bound to the control card's levelProgress part.
        ListItemBinder levelPresenter = new ListItemBinder(2, false);
        chartPresenter.streakPresenter = levelPresenter;
        ProgressBinding progressBinding = ((OnboardingBinding) chartPresenter.binding).levelProgress;
        levelPresenter.binding = progressBinding;
        ProgressBarLineView progressLine = progressBinding.levelBar;
        // The bar's gradient comes from Color.GOLD at index 1, not from the current theme, so it
        // keeps gold under any theme.
        int progressStart = Color.GOLD.getStartColor(1, levelPresenter.getContext());
        int progressEnd = Color.GOLD.getEndColor(1, levelPresenter.getContext());
        progressLine.gradientStartColor = progressStart;
        progressLine.gradientEndColor = progressEnd;
        // render runs only after the checkable, level-reached and progress presenters are all
        // attached, so it can reach each of them.
        chartPresenter.render();

        // Counts presenter; its binding is the historyCard part, whose second member is the
        // RecyclerView used below.
        ItemPresenter countsViewPresenter = new ItemPresenter(2, false);
        countsPresenter = countsViewPresenter;
        EntryResult2 entryResult2 = ((ScreenBinding4) viewBinding).historyCard;
        RecyclerView recyclerView = (RecyclerView) entryResult2.second;
        countsViewPresenter.binding = entryResult2;
        Context countsContext = countsViewPresenter.getContext();
        // A horizontal, non-reversed LinearLayoutManager lays the counts out in a single scrolling
        // row.
        recyclerView.setLayoutManager(new LinearLayoutManager(countsContext, LinearLayoutManager.HORIZONTAL, false));
        MultiTypeAdapter adapter = new MultiTypeAdapter(2);
        // The adapter starts on Collections.EMPTY_LIST, which is immutable; new counts must
        // replace data, since adding to it in place throws UnsupportedOperationException.
        adapter.data = Collections.EMPTY_LIST;
        // The inflater and the current theme Color are set on the adapter before it is attached,
        // so its first layout pass has both.
        adapter.inflater = LayoutInflater.from(countsViewPresenter.getContext());
        Color color = Color.getCurrent();
        adapter.obj2 = color;
        countsViewPresenter.delegate = adapter;
        // The adapter is stored as the presenter's delegate and set on the list, so both refer to
        // the same instance.
        recyclerView.setAdapter(adapter);

        // The tracker is built on the binding's recycler with "challenge_detail" as its key and
        // started before its action and attach.
        screenTracker = new WhatsNewPresenter(this, ((ScreenBinding4) viewBinding).recyclerView, "challenge_detail");
        screenTracker.start();
        // Factory wraps this activity as the tracker's action, set after start and before attach.
        screenTracker.onAction = new Factory(this);
        screenTracker.attach();
        ((ScreenBinding4) viewBinding).menuItem.setOnClickListener(new IndexedListener(3, this));
    }

    /**
     * Before the base class tears down, the tracker's adapter is cleared.
     */
    @Override
    public final void onDestroy() {
        screenTracker.adapter.clear();
        super.onDestroy();
    }

    /**
     * Observer removal and tracker pause happen before the base onPause, mirroring onResume where
     * they happen after the base call.
     */
    @Override
    public final void onPause() {
        ((MainThreadObservable) eventBus).removeObserver(this);
        // Pausing here pairs with resumed and resume in onResume, so the tracker is active only
        // while the screen is in the foreground.
        screenTracker.pause();
        super.onPause();
    }

    /**
     * The base onResume runs first, then the activity starts observing the repository, reloads and
     * resumes the tracker.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((MainThreadObservable) eventBus).addObserver(this);
        // Reloading on every resume means the data and date are fresh after returning from another
        // screen or the background.
        loadChallenge();
        // resumed is set before resume is called so the tracker sees the resumed state when resume
        // runs.
        screenTracker.resumed = true;
        screenTracker.resume();
    }

    /**
     * Persists challengeId, param1 and source so restoreState can rebuild them after the activity
     * is recreated.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("CHALLENGE_ID", challengeId);
        outState.putBoolean("PARAM_1", param1);
        outState.putString("SOURCE", source);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // A missing "CHALLENGE_ID" yields -1, which onInitialized treats as unset.
        challengeId = savedInstanceState.getLong("CHALLENGE_ID", -1L);
        // The highlight flag is read under its own key and falls back to false when absent.
        shouldHighlightItem = savedInstanceState.getBoolean("SHOULD_HIGHLIGHT_ITEM", false);
        param1 = savedInstanceState.getBoolean("PARAM_1", false);
        source = savedInstanceState.getString("SOURCE");
    }

    /**
     * Validation after initialization: an unset id or source is reported through
     * AppUtils3.recordException and the screen finishes.
     */
    @Override
    public final void onInitialized() {
        // -1 is the default from restoreState, so reaching here with it means no id was supplied;
        // the method returns after finish so the source check is skipped.
        if (challengeId == -1) {
            AppUtils3.recordException(new RuntimeException("Challenge id is not set. Should not happen!"));
            finish();
            return;
        }

        // TextUtils.isEmpty covers both a null source, as restoreState yields for a missing key,
        // and an empty one.
        if (TextUtils.isEmpty(source)) {
            AppUtils3.recordException(new RuntimeException("Source is not set. Should not happen!"));
            finish();
        }
    }
}
