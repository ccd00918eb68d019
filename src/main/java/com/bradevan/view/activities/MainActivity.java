/*
 * Runs the app's main screen: a ViewPager2 of tab fragments driven by a bottom tab bar, plus a top
 * bar, an achievement toast list, an app banner on the weight tab and a special offer banner.
 * onCreate sends users who have not finished onboarding to OnboardingActivity; otherwise it builds
 * the binding through createBinding and wires the controllers and presenters kept in the fields.
 * onResume may hand off to an expiration screen and finish. When the app lock is open, it
 * refreshes the controllers, registers them as observers, acts on challenge extras saved by
 * restoreState, may start a special offer and redraws both banners. onPause removes those same
 * observers, so registrations stay paired.
 */
package com.bradevan.view.activities;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bradevan.data.offers.HOLIDAY_SPECIAL_OFFER;
import com.bradevan.data.offers.INITIAL_SPECIAL_OFFER;
import com.bradevan.view.common.Color;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.NoTouchRecyclerView;
import com.bradevan.view.entities.AppBannerType;
import com.bradevan.view.entities.MainTab;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;

import com.bradevan.data.entities.Achievement;
import unnamed.AchievementItem;
import unnamed.AnimationUpdateListener;
import unnamed.OverlayCardBinding;
import unnamed.AppDialog;
import unnamed.AppPreferences;
import unnamed.AppUtils3;
import unnamed.SpecialOfferBanner;
import com.bradevan.view.activities.purchase.PurchaseOfferActivity;
import unnamed.BannerPolicy;
import unnamed.BannerState;
import unnamed.BannerStyle;
import unnamed.BaseFragment;
import unnamed.BottomBarBinding;
import unnamed.CallbackDispatcher2;
import unnamed.CallbackHost;
import unnamed.ClickDispatcher;
import unnamed.ComponentHost;
import unnamed.DailyDateTracker;
import unnamed.DateTimeFormatUtils;
import unnamed.DateTracker;
import unnamed.DelayedNotifier;
import unnamed.DialogHolder;
import unnamed.DimensionUtils;
import unnamed.DrawableLoader;
import unnamed.DynamicSetting;
import unnamed.EntryCardHolder;
import unnamed.ExceptionUtils;
import unnamed.Factory;
import unnamed.FeatureService;
import unnamed.FeatureServiceImpl;
import unnamed.FieldMath;
import unnamed.HolidayBannerBinding;
import unnamed.HolidayBannerData;
import unnamed.InitialBannerBinding;
import unnamed.InitialBannerData;
import unnamed.ActivityState;
import unnamed.ItemPresenter;
import unnamed.LockState;
import unnamed.Logger3;
import unnamed.MainBinding;
import unnamed.MainScreenRunnable;
import unnamed.MainThreadObservable;
import unnamed.MessageHandler;
import unnamed.ModelHolder;
import unnamed.Modules;
import unnamed.MultiActionHandler;
import unnamed.MultiComponent;
import unnamed.NetworkUtils;
import unnamed.Observable;
import unnamed.OfferService;
import unnamed.ResultCallback;
import unnamed.ReadyRunnable;
import unnamed.RedDotBinding;
import unnamed.ContextMenuController;
import unnamed.ScreenAction;
import unnamed.MainScreenListener;
import unnamed.ScreenObservable;
import unnamed.ScrollableTab;
import unnamed.SessionRefresher;
import unnamed.ShareCardHelper;
import unnamed.SpecialOfferModule;
import unnamed.SpecialOfferPresenter;
import unnamed.StatusRepository;
import unnamed.StoreBase;
import unnamed.TabBinding;
import unnamed.TabController;
import unnamed.TabPagerAdapter;
import unnamed.TabSelectRunnable;
import unnamed.TabSelectionStore;
import unnamed.TaggedDelegate;
import unnamed.ThemeUtils;
import unnamed.TimeAgoFormatter;
import unnamed.TimeWindow;
import unnamed.TopBarBinding;
import unnamed.HomeClickListener;
import unnamed.TopBarController;
import unnamed.TrialManager;
import unnamed.TypeSink;
import unnamed.ViewBinding;
import unnamed.ViewUtils;
import unnamed.WeightFragment;
import unnamed.WeightScreen;
import unnamed.WhatsNewPresenter;
import unnamed.ViewFinder;
import unnamed.WindowInsets2;

/**
 * The inherited binding field is cast to MainBinding throughout, so createBinding has to return a
 * MainBinding, and code that reads binding must run only after the host has created it.
 */
public class MainActivity extends ComponentHost {
    /**
     * Also the starting value of offerScreenAllowedTime until restoreState reads one from the
     * launch bundle.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built in onCreate with one TabBinding per MainTab; it observes its TabSelectionStore only
     * between onResume and onPause.
     */
    public TabController tabController;
    /**
     * Built in onCreate; onResume points it at the current tab and adds it as an observer of the
     * status repository and the offer service, and onPause removes it from both.
     */
    public TopBarController topBarController;
    public WhatsNewPresenter toastManager;
    public MultiComponent challengeNavigator;
    public SpecialOfferBanner specialOfferBanner;
    public SpecialOfferPresenter specialOfferScheduler;
    /**
     * Disposed in onDestroy and asked to dismiss its dialog in onStop.
     */
    public EntryCardHolder screenTracker;
    public ItemPresenter bannerManager;
    /**
     * Resolved from Modules in onCreate and checked once there for finished onboarding.
     */
    public FeatureService onboardingState;
    public MessageHandler messageHandler;
    public DateTracker dateTracker;
    public SessionRefresher sessionTracker;
    /**
     * Read as a TrialManager by tryShowExpirationScreen and observed through expirationListener.
     */
    public TypeSink expirationManager;
    public ScreenObservable bannerHost;
    public MainThreadObservable bannerRepository;
    public DialogHolder dialogHolder;
    /**
     * The launch bundle saved by restoreState when it has a CHALLENGE_ID. onResume consumes it
     * once and sets it back to null.
     */
    public Bundle pendingExtras;
    /**
     * The three listeners are MainScreenListener kinds 0, 1 and 2, created once in onCreate.
     * Observers are removed by instance, so onPause must pass the same objects that onResume
     * added.
     */
    public MainScreenListener bannerListener;
    public MainScreenListener expirationListener;
    public MainScreenListener offerListener;
    /**
     * Taken from the TIMESTAMP_TO_ALLOW_OFFER_SCREEN extra in restoreState, or 0 when that extra
     * is absent.
     */
    public long offerScreenAllowedTime = DEFAULT_VALUE;

    @Override
    public final String getScreenName() {
        return "MainActivity";
    }

    /**
     * Returns the fragment on the pager's current page only if it is resumed and is of the
     * requested type. It returns null before the binding exists, when that page has no fragment
     * yet, or when the type does not match.
     */
    public final BaseFragment findCurrentFragment(Class fragmentClass) {
        if (binding != null) {
            // ViewPager2 fragments are tagged "f" + position
            BaseFragment fragment = (BaseFragment) getSupportFragmentManager()
                    .findFragmentByTag("f" + ((MainBinding) binding).viewPager.getCurrentItem());
            // isAssignableFrom lets callers pass an interface such as ScrollableTab or
            // WeightScreen and still get a match for any fragment that implements it.
            if (fragment != null && fragment.isResumed() && fragmentClass.isAssignableFrom(fragment.getClass())) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Chooses at most one expiration action, in priority order: MainScreenRunnable kind 1 when the
     * prompt was never shown and shouldShowPrompt holds, kind 2 when the trial prompt was never
     * shown and the trial is active, and kind 3 when the user is subscribed. It returns true only
     * after running that action online and finishing, which tells onResume to skip the rest of its
     * setup.
     */
    public final boolean tryShowExpirationScreen() {
        TrialManager trialManager = (TrialManager) expirationManager;
        // Calling getClass on the cast reference throws NullPointerException here if
        // expirationManager is null, before any trial check is made.
        trialManager.getClass();
        Runnable expirationAction;
        // A stored time of 0 or less counts as never shown. For example, PROMPT_SHOWN_TIME = 0
        // with shouldShowPrompt true picks kind 1 without checking the trial or the subscription.
        if (((Long) AppPreferences.get(AppPreferences.PROMPT_SHOWN_TIME)) <= 0L && trialManager.shouldShowPrompt()) {
            expirationAction = new MainScreenRunnable(this, 1);
        } else {
            TrialManager trialManager1 = (TrialManager) expirationManager;
            trialManager1.getClass();
            if (((Long) AppPreferences.get(AppPreferences.TRIAL_PROMPT_SHOWN_TIME)) <= 0L && trialManager1.isTrialActive()) {
                expirationAction = new MainScreenRunnable(this, 2);
            } else if (((TrialManager) expirationManager).isSubscribed()) {
                expirationAction = new MainScreenRunnable(this, 3);
            } else {
                expirationAction = null;
            }
        }

        if (expirationAction != null) {
            // Offline, the action is dropped and only an event is logged. The method then returns
            // false, so the user stays on the main screen and the next onResume tries again.
            if (NetworkUtils.isOnline(this)) {
                expirationAction.run();
                // Finishing here removes the main screen, so leaving the expiration screen does
                // not land back on it.
                finish();
                return true;
            }
            AppUtils3.logSimpleEvent("p_err_expiration_not_showed_offline");
        }
        return false;
    }

    /**
     * Maps the fragment to its MainTab by exact class equality, so a subclass of a tab's fragment
     * class does not match. It then passes the scroll flag, which may be null, to the top bar with
     * false as the last argument, where onResume passes true.
     */
    public final void updateTopBarForFragment(BaseFragment fragment, Boolean scrolled) {
        TopBarController controller = this.topBarController;
        MainTab[] tabs = MainTab.values();
        MainTab tab = null;
        for (MainTab candidate : tabs) {
            if (candidate.fragmentClass.equals(fragment.getClass())) {
                tab = candidate;
                break;
            }
        }
        // An unmapped fragment is recorded as an exception rather than thrown, and the top bar
        // falls back to the WEIGHT tab so the screen keeps working.
        if (tab == null) {
            AppUtils3.recordException(new RuntimeException("Main tab cannot be found for fragment - "
                    + String.valueOf(fragment.getClass())));
            tab = MainTab.WEIGHT;
        }
        controller.update(tab, scrolled, false);
    }

    /**
     * Posting with a zero delay runs TabSelectRunnable kind 1 on a later pass of the main loop,
     * after the current call such as onResume has returned.
     */
    public final void selectTab(MainTab tab) {
        ((MainBinding) binding).root.postDelayed(new TabSelectRunnable(this, tab, 1), 0L);
    }

    /**
     * Chooses the banner for the app banner card and hands it to bannerManager. Only the WEIGHT
     * tab can show one, and only once 24 hours (86400000 ms) have passed since install, unless
     * FORCE_APP_BANNERS is set. A banner shown within its last 24 hours keeps showing. Otherwise a
     * new one may start after a cooldown, and every other case binds BannerState.EMPTY, which
     * clears the card.
     */
    public final void updateAppBanner() {
        if (bannerManager != null) {
            // Skipped entirely while bannerManager is null, which is the case before onCreate
            // creates it.
            MainTab tab = MainTab.fromPosition(((MainBinding) binding).viewPager.getCurrentItem());
            ItemPresenter presenter = bannerManager;
            BannerState state;
            if (MainTab.WEIGHT.equals(tab)) {
                boolean forceBanners = (Boolean) AppPreferences.get(AppPreferences.FORCE_APP_BANNERS);
                AppBannerType bannerToShow = null;
                // Banners appear only after the first day since install
                if (forceBanners || DateTimeFormatUtils.getAppInstallTime().atZone(ZoneId.systemDefault())
                        .toInstant().toEpochMilli() + 86400000L < System.currentTimeMillis()) {
                    // First pass: walks the banners in their fixed order, skipping hidden ones,
                    // and keeps the first whose stored time is set (not -1) and less than 24 hours
                    // old. For example, a time stored 5 hours ago matches and that banner is shown
                    // again.
                    ArrayList order = AppBannerType.getBannerOrder();
                    int size = order.size();
                    AppBannerType activeBanner = null;
                    for (int i = 0; i < size; i++) {
                        AppBannerType bannerType = (AppBannerType) order.get(i);
                        if (BannerPolicy.isBannerHidden(bannerType)) {
                            continue;
                        }
                        long shownTime = (Long) AppPreferences.get(bannerType.buttonText);
                        if (-1L != shownTime && System.currentTimeMillis() < shownTime + 86400000L) {
                            activeBanner = bannerType;
                            break;
                        }
                    }

                    // Second pass only runs when no banner is within its 24 hours. If the card was
                    // closed, more than 7 days (604800000 ms) must have passed since closing; if
                    // it was not closed, a banner must never have been shown or the last one must
                    // be over 8 days (691200000 ms) old.
                    if (activeBanner == null) {
                        long currentTime = System.currentTimeMillis();
                        long closedTime = (Long) AppPreferences.get(AppPreferences.APP_BANNER_CLOSED_TIME);
                        long lastShownTime = (Long) AppPreferences.get(AppPreferences.APP_BANNER_SHOWN_TIME);
                        // Worked example: closed 3 days ago gives 3 < 7, so no banner. Not closed
                        // and last shown 9 days ago gives 9 > 8, so the order is scanned again.
                        // Not closed and never shown also scans.
                        if (-1L != closedTime ? currentTime > closedTime + 604800000L
                                : -1L == lastShownTime || currentTime > lastShownTime + 691200000L) {
                            ArrayList order1 = AppBannerType.getBannerOrder();
                            int size1 = order1.size();
                            // Takes the first visible banner whose stored time is -1 (never shown)
                            // or still inside its 24 hours. Since the first pass found none inside
                            // 24 hours, this is in practice the first banner never shown.
                            for (int m = 0; m < size1; m++) {
                                AppBannerType bannerItem = (AppBannerType) order1.get(m);
                                if (BannerPolicy.isBannerHidden(bannerItem)) {
                                    continue;
                                }
                                long shownTime2 = (Long) AppPreferences.get(bannerItem.buttonText);
                                if (-1L == shownTime2 || System.currentTimeMillis() <= shownTime2 + 86400000L) {
                                    bannerToShow = bannerItem;
                                    break;
                                }
                            }
                            // Starting a banner stamps its own time and the shared shown time with
                            // the same value and clears the closed time, so the next cooldown is
                            // measured with the 8-day rule from this moment.
                            if (bannerToShow != null) {
                                long now = System.currentTimeMillis();
                                AppPreferences.put(bannerToShow.buttonText, now);
                                AppPreferences.set(AppPreferences.APP_BANNER_SHOWN_TIME, now);
                                AppPreferences.remove(AppPreferences.APP_BANNER_CLOSED_TIME);
                            }
                        }
                    } else {
                        bannerToShow = activeBanner;
                    }
                }
                if (bannerToShow != null) {
                    state = new BannerState(bannerToShow, true, true, false);
                } else {
                    state = BannerState.EMPTY;
                }
            } else {
                state = BannerState.EMPTY;
            }
            // Called on every path while bannerManager exists, so leaving the WEIGHT tab or having
            // no candidate always replaces whatever card was shown with BannerState.EMPTY.
            presenter.bindBanner(state);
        }
    }

    /**
     * Turns the running special offer into view data: InitialBannerData with a countdown for
     * INITIAL_SPECIAL_OFFER, or HolidayBannerData with a picture for HOLIDAY_SPECIAL_OFFER. It
     * then inflates the matching layout into the banner container on first use and fills it in.
     * When no offer runs, or the offer is null or of another type, both data objects stay as the
     * EMPTY instances and the container is cleared.
     */
    public final void updateSpecialOfferBanner() {
        boolean hasRunningOffer = ((SpecialOfferModule) Modules.getInstance(OfferService.class)).hasRunningOffer();
        InitialBannerData emptyInitial = InitialBannerData.EMPTY;
        HolidayBannerData emptyHoliday = HolidayBannerData.EMPTY;
        InitialBannerData initialData;
        HolidayBannerData holidayData;
        if (hasRunningOffer) {
            TimeWindow runningOffer = ((SpecialOfferModule) Modules.getInstance(OfferService.class)).runningOffer;
            if (runningOffer != null) {
                FieldMath timerConfig = runningOffer.getTimer();
                long msLeft = ((SpecialOfferModule) Modules.getInstance(OfferService.class)).getRemainingTime();
                if (runningOffer instanceof INITIAL_SPECIAL_OFFER) {
                    String title = timerConfig.getTitle(this);
                    // A negative remaining time means the offer has run out, so the ended subtitle
                    // replaces the active one while the countdown text still comes from the same
                    // msLeft.
                    String subtitle = msLeft < 0L ? timerConfig.getSubtitleEnded(this) : timerConfig.getSubtitleActive(this);
                    String timeLeft = TimeAgoFormatter.formatTimeAgo(this, msLeft);
                    Color color = Color.defaultColor();
                    initialData = new InitialBannerData();
                    initialData.title = title;
                    initialData.subtitle = subtitle;
                    initialData.countdown = timeLeft;
                    initialData.color = color;
                    holidayData = emptyHoliday;
                } else if (runningOffer instanceof HOLIDAY_SPECIAL_OFFER) {
                    String title = timerConfig.getTitle(this);
                    String subtitle = TimeAgoFormatter.formatTimeAgo(this, msLeft);
                    Color accent = timerConfig.getAccentColor();
                    int iconRes = timerConfig.getIconResId();
                    holidayData = new HolidayBannerData();
                    holidayData.title = title;
                    holidayData.subtitle = subtitle;
                    holidayData.imageRes = iconRes;
                    holidayData.color = accent;
                    initialData = emptyInitial;
                } else {
                    Logger3.warn("Unknown offer type. Should not happen!");
                    initialData = emptyInitial;
                    holidayData = emptyHoliday;
                }
            } else {
                Logger3.warn("Special offer is running, but null. Should not happen!");
                initialData = emptyInitial;
                holidayData = emptyHoliday;
            }
        } else {
            initialData = emptyInitial;
            holidayData = emptyHoliday;
        }

        // These values are read before the branch below so they can be compared with what each
        // presenter held before setData replaces it.
        Color holidayColor = holidayData.color;
        int iconRes = holidayData.imageRes;
        Color initialColor = initialData.color;
        BannerStyle style = new BannerStyle(6);
        SpecialOfferBanner viewModel = this.specialOfferBanner;
        ItemPresenter holidayPresenter = viewModel.holidayPresenter;
        ItemPresenter initialPresenter = viewModel.initialPresenter;
        viewModel.setStyle(style);
        // Starts as the icon ID because the icon check further down does not reassign it, so its
        // error names the icon view.
        int missingId = com.bradevan.R.id.icon;

        // Branches by reference identity: only data objects freshly built above differ from the
        // EMPTY instances, so this picks the initial layout exactly when an INITIAL_SPECIAL_OFFER
        // is running.
        if (emptyInitial != initialData) {
            // The layout is inflated only once and the binding is kept on the view model, so later
            // calls such as each onResume only update text and colours.
            if (viewModel.initialBinding == null) {
                ((FrameLayout) (View) viewModel.container).removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(((View) viewModel.container).getContext());
                ViewGroup bannerContainer = (ViewGroup) (View) viewModel.container;
                View view = inflater.inflate(com.bradevan.R.layout.layout_inital_special_offer_banner,
                        bannerContainer, false);
                bannerContainer.addView(view);
                View clickable = ViewFinder.findChildViewById(view, com.bradevan.R.id.clickable);
                if (clickable == null) {
                    // Each required child is looked up in turn, and missingId is set before each
                    // lookup so the thrown message names the view that is absent.
                    missingId = com.bradevan.R.id.clickable;
                    ExceptionUtils.throwNullPointer("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(missingId)));
                    return;
                }
                if ((ImageView) ViewFinder.findChildViewById(view, com.bradevan.R.id.icon) == null) {
                    ExceptionUtils.throwNullPointer("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(missingId)));
                    return;
                }
                missingId = com.bradevan.R.id.text_countdown;
                TextView textCountdown = (TextView) ViewFinder.findChildViewById(view,
                        com.bradevan.R.id.text_countdown);
                if (textCountdown == null) {
                    ExceptionUtils.throwNullPointer("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(missingId)));
                    return;
                }
                missingId = com.bradevan.R.id.text_first_row;
                TextView textFirstRow = (TextView) ViewFinder.findChildViewById(view,
                        com.bradevan.R.id.text_first_row);
                if (textFirstRow == null) {
                    ExceptionUtils.throwNullPointer("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(missingId)));
                    return;
                }
                missingId = com.bradevan.R.id.text_second_row;
                TextView textSecondRow = (TextView) ViewFinder.findChildViewById(view,
                        com.bradevan.R.id.text_second_row);
                if (textSecondRow == null) {
                    ExceptionUtils.throwNullPointer("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(missingId)));
                    return;
                }
                RelativeLayout layout = (RelativeLayout) view;
                InitialBannerBinding initialBinding = new InitialBannerBinding(layout, clickable, textCountdown,
                        textFirstRow, textSecondRow);
                viewModel.initialBinding = initialBinding;
                initialPresenter.binding = initialBinding;
                // The rows start hidden (4 is INVISIBLE) and become visible only when data is
                // bound below, so an empty layout is never seen.
                textFirstRow.setVisibility(4);
                textSecondRow.setVisibility(4);
                textCountdown.setVisibility(4);
                clickable.setOnClickListener(v -> openSpecialOffer("special_offer_banner"));
            }

            Object previousData = initialPresenter.data;
            // True on the first bind, when there is no previous data, or when the colour differs.
            // This keeps the gradient and text colours from being rebuilt on every refresh.
            boolean colorChanged = !(previousData != null && ((InitialBannerData) previousData).color.equals(initialColor));

            // Must come before the colour block, which reads the new colours back from
            // initialPresenter.data.
            initialPresenter.setData(initialData);

            ((InitialBannerBinding) (ViewBinding) initialPresenter.binding).textFirstRow.setVisibility(0);
            ((InitialBannerBinding) (ViewBinding) initialPresenter.binding).textFirstRow.setText(initialData.title);
            ((InitialBannerBinding) (ViewBinding) initialPresenter.binding).textSecondRow.setVisibility(0);
            ((InitialBannerBinding) (ViewBinding) initialPresenter.binding).textSecondRow.setText(initialData.subtitle);
            ((InitialBannerBinding) (ViewBinding) initialPresenter.binding).textCountdown.setVisibility(0);
            ((InitialBannerBinding) (ViewBinding) initialPresenter.binding).textCountdown.setText(initialData.countdown);

            // Builds a left-to-right gradient from the colour's start and end values and applies
            // its single text colour to all three rows.
            if (colorChanged) {
                View background = ((InitialBannerBinding) (ViewBinding) initialPresenter.binding).container;
                int[] colors = {
                        ((InitialBannerData) initialPresenter.data).color.getStartColor(0, initialPresenter.getContext()),
                        ((InitialBannerData) initialPresenter.data).color.getEndColor(0, initialPresenter.getContext())
                };
                background.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
                TextView firstRow = ((InitialBannerBinding) (ViewBinding) initialPresenter.binding).textFirstRow;
                Context context = initialPresenter.getContext();
                int textColorRes = initialColor.textColorRes;
                firstRow.setTextColor(context.getColor(textColorRes));
                ((InitialBannerBinding) (ViewBinding) initialPresenter.binding).textSecondRow
                        .setTextColor(initialPresenter.getContext().getColor(textColorRes));
                ((InitialBannerBinding) (ViewBinding) initialPresenter.binding).textCountdown
                        .setTextColor(initialPresenter.getContext().getColor(textColorRes));
            }

            // Runs after the views are filled so the view model acts on the updated binding.
            viewModel.updateState();
        } else if (emptyHoliday != holidayData) {
            // Same lazy inflation as the initial banner, using the holiday layout whose children
            // are a picture, a description and a title.
            if (viewModel.holidayBinding == null) {
                ((FrameLayout) (View) viewModel.container).removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(((View) viewModel.container).getContext());
                ViewGroup bannerContainer = (ViewGroup) (View) viewModel.container;
                View view = inflater.inflate(com.bradevan.R.layout.layout_holiday_special_offer_banner,
                        bannerContainer, false);
                bannerContainer.addView(view);
                View clickable = ViewFinder.findChildViewById(view, com.bradevan.R.id.clickable);
                if (clickable == null) {
                    missingId = com.bradevan.R.id.clickable;
                    ExceptionUtils.throwNullPointer("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(missingId)));
                    return;
                }
                if ((ImageView) ViewFinder.findChildViewById(view, com.bradevan.R.id.icon) == null) {
                    ExceptionUtils.throwNullPointer("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(missingId)));
                    return;
                }
                missingId = com.bradevan.R.id.picture;
                ImageView picture = (ImageView) ViewFinder.findChildViewById(view, com.bradevan.R.id.picture);
                if (picture == null) {
                    ExceptionUtils.throwNullPointer("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(missingId)));
                    return;
                }
                missingId = com.bradevan.R.id.text_description;
                TextView textDescription = (TextView) ViewFinder.findChildViewById(view,
                        com.bradevan.R.id.text_description);
                if (textDescription == null) {
                    ExceptionUtils.throwNullPointer("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(missingId)));
                    return;
                }
                missingId = com.bradevan.R.id.text_title;
                TextView textTitle = (TextView) ViewFinder.findChildViewById(view, com.bradevan.R.id.text_title);
                if (textTitle == null) {
                    ExceptionUtils.throwNullPointer("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(missingId)));
                    return;
                }
                RelativeLayout layout = (RelativeLayout) view;
                HolidayBannerBinding holidayBinding = new HolidayBannerBinding(layout, clickable, picture,
                        textDescription, textTitle);
                viewModel.holidayBinding = holidayBinding;
                holidayPresenter.binding = holidayBinding;
                textTitle.setVisibility(4);
                textDescription.setVisibility(4);
                picture.setVisibility(4);
                clickable.setOnClickListener(v -> openSpecialOffer("holiday_special_offer_banner"));
            }

            Object previousData = holidayPresenter.data;
            // The picture is reloaded only when the icon resource changes, and the gradient only
            // when the colour changes. On the first bind both are true because there is no
            // previous data.
            boolean imageChanged = !(previousData != null && ((HolidayBannerData) previousData).imageRes == iconRes);
            boolean colorChanged = !(previousData != null && ((HolidayBannerData) previousData).color.equals(holidayColor));

            holidayPresenter.setData(holidayData);

            ((HolidayBannerBinding) (ViewBinding) holidayPresenter.binding).title.setVisibility(0);
            ((HolidayBannerBinding) (ViewBinding) holidayPresenter.binding).title.setText(holidayData.title);
            ((HolidayBannerBinding) (ViewBinding) holidayPresenter.binding).description.setVisibility(0);
            ((HolidayBannerBinding) (ViewBinding) holidayPresenter.binding).description.setText(holidayData.subtitle);
            ((HolidayBannerBinding) (ViewBinding) holidayPresenter.binding).picture.setVisibility(0);

            if (colorChanged) {
                int[] colors = new int[2];
                colors[0] = holidayColor.getStartColor(0, holidayPresenter.getContext());
                int textColorRes = holidayColor.textColorRes;
                colors[1] = holidayColor.getEndColor(0, holidayPresenter.getContext());
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                ((HolidayBannerBinding) (ViewBinding) holidayPresenter.binding).container.setBackground(drawable);
                ((HolidayBannerBinding) (ViewBinding) holidayPresenter.binding).title
                        .setTextColor(holidayPresenter.getContext().getColor(textColorRes));
                ((HolidayBannerBinding) (ViewBinding) holidayPresenter.binding).description
                        .setTextColor(holidayPresenter.getContext().getColor(textColorRes));
            }

            if (imageChanged) {
                ((HolidayBannerBinding) (ViewBinding) holidayPresenter.binding).picture
                        .setImageDrawable(DrawableLoader.loadDrawable(iconRes, holidayPresenter.getContext()));
            }

            viewModel.updateState();
        } else {
            // Dropping both bindings forces a fresh inflation the next time an offer of either
            // type runs, since the container's views are removed here.
            viewModel.initialBinding = null;
            viewModel.holidayBinding = null;
            ((FrameLayout) (View) viewModel.container).removeAllViews();
            viewModel.clearBanners();
        }

        View container = (View) viewModel.container;
        if (container != null) {
            container.getVisibility();
        } else {
            Logger3.warn("View binding is null. Should not happen!");
        }

        // Once the banner area has changed, the window insets last stored on the inherited
        // activity state are applied again.
        ActivityState controller = this.activityState;
        if (controller != null) {
            controller.applyInsets(((WindowInsets2) controller.windowInsets).insets);
        }
    }

    /** Opens the special offer's purchase screen from one of the offer banners. */
    public final void openSpecialOffer(String source) {
        // SOURCE is "special_offer_banner" or "holiday_special_offer_banner", according to the
        // banner clicked.
        Intent intent = new Intent(this, PurchaseOfferActivity.class);
        intent.putExtra("SOURCE", source);
        startActivity(intent);
    }

    // @Override
    public final void openAchievements() {
        startActivity(new Intent(this, AchievementsListActivity.class));
    }

    /**
     * Inflates activity_main and looks up every required view by ID, binding the app banner,
     * bottom bar and top bar along the way. The first missing view leads to
     * ExceptionUtils.throwNullPointer with its resource name. Each nesting level keeps its own ID
     * variable (missingId for root views, childMissingId for bar children, tabMissingId for the
     * tabs, topBarMissingId for the top bar text views) so the message names the view that failed.
     */
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; the root view is cast to RelativeLayout when the MainBinding is
        // built.
        View root = getLayoutInflater().inflate(com.bradevan.R.layout.activity_main, null, false);
        int missingId = com.bradevan.R.id.banner_app;
        View bannerAppView = ViewFinder.findChildViewById(root, com.bradevan.R.id.banner_app);
        if (bannerAppView != null) {
            OverlayCardBinding appBanner = OverlayCardBinding.bind(bannerAppView);
            missingId = com.bradevan.R.id.banner_container;
            FrameLayout bannerContainer = (FrameLayout) ViewFinder.findChildViewById(root,
                    com.bradevan.R.id.banner_container);
            if (bannerContainer != null) {
                missingId = com.bradevan.R.id.bottom_bar;
                View bottomBarView = ViewFinder.findChildViewById(root, com.bradevan.R.id.bottom_bar);
                if (bottomBarView != null) {
                    int childMissingId = com.bradevan.R.id.background;
                    LinearLayout background = (LinearLayout) ViewFinder.findChildViewById(bottomBarView,
                            com.bradevan.R.id.background);
                    if (background != null) {
                        childMissingId = com.bradevan.R.id.divider;
                        View divider = ViewFinder.findChildViewById(bottomBarView, com.bradevan.R.id.divider);
                        if (divider != null) {
                            View shadow = ViewFinder.findChildViewById(bottomBarView, com.bradevan.R.id.shadow);
                            if (shadow != null) {
                                // Worked example: if tab_plan is absent, tabMissingId holds
                                // tab_plan, control falls out of the nested ifs to where
                                // childMissingId takes tabMissingId, and the error reads the name
                                // of tab_plan from the bottom bar's resources.
                                int tabMissingId = com.bradevan.R.id.tab_bmi;
                                View tabBmiView = ViewFinder.findChildViewById(bottomBarView,
                                        com.bradevan.R.id.tab_bmi);
                                if (tabBmiView != null) {
                                    TabBinding tabBmi = TabBinding.bind(tabBmiView);
                                    tabMissingId = com.bradevan.R.id.tab_challenges;
                                    View tabChallengesView = ViewFinder.findChildViewById(bottomBarView,
                                            com.bradevan.R.id.tab_challenges);
                                    if (tabChallengesView != null) {
                                        TabBinding tabChallenges = TabBinding.bind(tabChallengesView);
                                        tabMissingId = com.bradevan.R.id.tab_more;
                                        View tabMoreView = ViewFinder.findChildViewById(bottomBarView,
                                                com.bradevan.R.id.tab_more);
                                        if (tabMoreView != null) {
                                            TabBinding tabMore = TabBinding.bind(tabMoreView);
                                            tabMissingId = com.bradevan.R.id.tab_plan;
                                            View tabPlanView = ViewFinder.findChildViewById(bottomBarView,
                                                    com.bradevan.R.id.tab_plan);
                                            if (tabPlanView != null) {
                                                TabBinding tabPlan = TabBinding.bind(tabPlanView);
                                                tabMissingId = com.bradevan.R.id.tab_weight;
                                                View tabWeightView = ViewFinder.findChildViewById(bottomBarView,
                                                        com.bradevan.R.id.tab_weight);
                                                if (tabWeightView != null) {
                                                    TabBinding tabWeight = TabBinding.bind(tabWeightView);
                                                    BottomBarBinding bottomBar = new BottomBarBinding(
                                                            (LinearLayout) bottomBarView, background, divider, shadow,
                                                            tabBmi, tabChallenges, tabMore, tabPlan, tabWeight, 3);
                                                    missingId = com.bradevan.R.id.layout_banners;
                                                    // layout_banners and layout_bottom must exist but
                                                    // are not kept in the binding; they are only
                                                    // checked.
                                                    if ((FrameLayout) ViewFinder.findChildViewById(root,
                                                            com.bradevan.R.id.layout_banners) != null) {
                                                        missingId = com.bradevan.R.id.layout_bottom;
                                                        if ((LinearLayout) ViewFinder.findChildViewById(root,
                                                                com.bradevan.R.id.layout_bottom) != null) {
                                                            missingId = com.bradevan.R.id.toast_container;
                                                            NoTouchRecyclerView toastContainer = (NoTouchRecyclerView)
                                                                    ViewFinder.findChildViewById(root,
                                                                            com.bradevan.R.id.toast_container);
                                                            if (toastContainer != null) {
                                                                missingId = com.bradevan.R.id.top_bar;
                                                                View topBarView = ViewFinder.findChildViewById(root,
                                                                        com.bradevan.R.id.top_bar);
                                                                if (topBarView != null) {
                                                                    int topBarMissingId =
                                                                            com.bradevan.R.id.background_when_scrolled;
                                                                    View backgroundWhenScrolled = ViewFinder.findChildViewById(
                                                                            topBarView,
                                                                            com.bradevan.R.id.background_when_scrolled);
                                                                    if (backgroundWhenScrolled != null) {
                                                                        // The top bar looks up divider and shadow IDs inside
                                                                        // its own view, so they do not clash with the bottom
                                                                        // bar's views of the same IDs.
                                                                        View topDivider = ViewFinder.findChildViewById(
                                                                                topBarView, com.bradevan.R.id.divider);
                                                                        if (topDivider != null) {
                                                                            childMissingId = com.bradevan.R.id.icon_crown;
                                                                            CircleButton iconCrown = (CircleButton)
                                                                                    ViewFinder.findChildViewById(topBarView,
                                                                                            com.bradevan.R.id.icon_crown);
                                                                            if (iconCrown != null) {
                                                                                childMissingId = com.bradevan.R.id.icon_debug;
                                                                                CircleButton iconDebug = (CircleButton)
                                                                                        ViewFinder.findChildViewById(topBarView,
                                                                                                com.bradevan.R.id.icon_debug);
                                                                                if (iconDebug != null) {
                                                                                    childMissingId = com.bradevan.R.id.layout_main;
                                                                                    RelativeLayout layoutMain = (RelativeLayout)
                                                                                            ViewFinder.findChildViewById(topBarView,
                                                                                                    com.bradevan.R.id.layout_main);
                                                                                    if (layoutMain != null) {
                                                                                        childMissingId =
                                                                                                com.bradevan.R.id.red_dot_premium;
                                                                                        View redDotView = ViewFinder.findChildViewById(
                                                                                                topBarView,
                                                                                                com.bradevan.R.id.red_dot_premium);
                                                                                        if (redDotView != null) {
                                                                                            RedDotBinding redDot = new RedDotBinding(
                                                                                                    (RelativeLayout) redDotView, 2);
                                                                                            View topShadow = ViewFinder.findChildViewById(
                                                                                                    topBarView,
                                                                                                    com.bradevan.R.id.shadow);
                                                                                            // A missing top bar shadow sets childMissingId and
                                                                                            // falls through to the top bar error below.
                                                                                            if (topShadow == null) {
                                                                                                childMissingId = com.bradevan.R.id.shadow;
                                                                                            } else {
                                                                                                topBarMissingId = com.bradevan.R.id.text;
                                                                                                TextView text = (TextView)
                                                                                                        ViewFinder.findChildViewById(topBarView,
                                                                                                                com.bradevan.R.id.text);
                                                                                                if (text != null) {
                                                                                                    topBarMissingId =
                                                                                                            com.bradevan.R.id.text_entries;
                                                                                                    TextView textEntries = (TextView)
                                                                                                            ViewFinder.findChildViewById(topBarView,
                                                                                                                    com.bradevan.R.id.text_entries);
                                                                                                    if (textEntries != null) {
                                                                                                        TopBarBinding topBar = new TopBarBinding(
                                                                                                                (RelativeLayout) topBarView,
                                                                                                                backgroundWhenScrolled, topDivider,
                                                                                                                iconCrown, iconDebug, layoutMain,
                                                                                                                redDot, topShadow, text,
                                                                                                                textEntries, 1);
                                                                                                        missingId = com.bradevan.R.id.view_pager;
                                                                                                        ViewPager2 viewPager = (ViewPager2)
                                                                                                                ViewFinder.findChildViewById(root,
                                                                                                                        com.bradevan.R.id.view_pager);
                                                                                                        if (viewPager != null) {
                                                                                                            return new MainBinding(
                                                                                                                    (RelativeLayout) root, appBanner,
                                                                                                                    bannerContainer, bottomBar,
                                                                                                                    toastContainer, topBar, viewPager);
                                                                                                        }
                                                                                                        ExceptionUtils.throwNullPointer(
                                                                                                                "Missing required view with ID: "
                                                                                                                        .concat(root.getResources()
                                                                                                                        .getResourceName(missingId)));
                                                                                                        return null;
                                                                                                    }
                                                                                                }
                                                                                                // Reached when text or text_entries is missing;
                                                                                                // topBarMissingId already holds whichever was looked
                                                                                                // up last.
                                                                                                childMissingId = topBarMissingId;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // A missing background_when_scrolled reports that
                                                                        // ID, which topBarMissingId was set to before the
                                                                        // lookup.
                                                                        childMissingId = topBarMissingId;
                                                                    }
                                                                    ExceptionUtils.throwNullPointer(
                                                                            "Missing required view with ID: "
                                                                                    .concat(topBarView.getResources()
                                                                                    .getResourceName(childMissingId)));
                                                                    return null;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    ExceptionUtils.throwNullPointer("Missing required view with ID: "
                                                            .concat(root.getResources().getResourceName(missingId)));
                                                    return null;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Any missing tab ends here and is reported from the bottom bar's
                                // resources, like the other bottom bar children.
                                childMissingId = tabMissingId;
                            } else {
                                childMissingId = com.bradevan.R.id.shadow;
                            }
                        }
                    }
                    ExceptionUtils.throwNullPointer("Missing required view with ID: "
                            .concat(bottomBarView.getResources().getResourceName(childMissingId)));
                    return null;
                }
            }
        }
        ExceptionUtils.throwNullPointer("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Resolves the shared services first, then leaves for onboarding if it is not finished.
     * Otherwise it builds each controller and presenter against the binding and sets up the pager.
     * Observers are not added here; onResume adds them and onPause removes them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        onboardingState = (FeatureService) Modules.getInstance(FeatureService.class);
        dateTracker = (DateTracker) Modules.getInstance(DateTracker.class);
        messageHandler = (MessageHandler) Modules.getInstance(MessageHandler.class);
        bannerRepository = (MainThreadObservable) Modules.getInstance(MainThreadObservable.class);
        // Created before the onboarding check, so the fields that onPause reads are set even on
        // the onboarding path.
        bannerListener = new MainScreenListener(this, 0);
        sessionTracker = (SessionRefresher) Modules.getInstance(SessionRefresher.class);
        expirationListener = new MainScreenListener(this, 1);
        expirationManager = (TypeSink) Modules.getInstance(TypeSink.class);
        bannerHost = (ScreenObservable) Modules.getInstance(ScreenObservable.class);
        offerListener = new MainScreenListener(this, 2);

        // finish and return stop setup before the binding-dependent wiring below, so the main UI
        // is never built for a user still onboarding.
        if (!((FeatureServiceImpl) onboardingState).isOnboardingComplete()) {
            startActivity(new Intent(this, OnboardingActivity.class));
            finish();
            return;
        }

        BottomBarBinding bottomBar = ((MainBinding) binding).bottomBar;
        // Registers each of the five tabs under its MainTab in the controller's map, then runs
        // setupTab on each, with WEIGHT selected first.
        TabController controller = new TabController();
        Context context = ((LinearLayout) bottomBar.root).getContext();
        controller.context = context;
        controller.background = (LinearLayout) bottomBar.background;
        TabSelectionStore selectionStore = (TabSelectionStore) Modules.getInstance(TabSelectionStore.class);
        controller.selectionStore = selectionStore;
        controller.activity = this;
        HashMap<MainTab, TabBinding> tabs = new HashMap<>();
        controller.tabs = tabs;
        TabBinding weightTab = (TabBinding) bottomBar.tabWeight;
        MainTab weight = MainTab.WEIGHT;
        tabs.put(weight, weightTab);
        TabBinding bmiTab = (TabBinding) bottomBar.tabBmi;
        MainTab bmi = MainTab.BMI;
        tabs.put(bmi, bmiTab);
        TabBinding planTab = (TabBinding) bottomBar.tabPlan;
        MainTab plan = MainTab.PLAN;
        tabs.put(plan, planTab);
        TabBinding challengesTab = (TabBinding) bottomBar.tabChallenges;
        MainTab challenges = MainTab.CHALLENGES;
        tabs.put(challenges, challengesTab);
        TabBinding moreTab = (TabBinding) bottomBar.tabMore;
        MainTab more = MainTab.MORE;
        tabs.put(more, moreTab);
        controller.selectedTab = weight;
        controller.setupTab(weightTab, weight);
        controller.setupTab(bmiTab, bmi);
        controller.setupTab(planTab, plan);
        controller.setupTab(challengesTab, challenges);
        controller.setupTab(moreTab, more);
        // The dark theme shows the divider (0 is VISIBLE) and hides the shadow (4 is INVISIBLE);
        // the light theme drops the divider (8 is GONE) and shows the shadow.
        boolean darkTheme = ThemeUtils.isDarkTheme(context);
        ((View) bottomBar.divider).setVisibility(darkTheme ? 0 : 8);
        ((View) bottomBar.shadow).setVisibility(darkTheme ? 4 : 0);
        ResultCallback selectionCallback = controller;
        ((StoreBase) selectionStore).request(selectionCallback);
        tabController = controller;

        TopBarBinding topBar = ((MainBinding) binding).topBar;
        TopBarController topBarController = new TopBarController();
        topBarController.binding = topBar;
        topBarController.activity = this;
        topBarController.listener = this;
        topBarController.tab = weight;
        topBarController.statusRepository = (StatusRepository) Modules.getInstance(StatusRepository.class);
        topBarController.offerService = (OfferService) Modules.getInstance(OfferService.class);
        View debugButton = (CircleButton) topBar.iconDebug;
        View topBarRoot = (RelativeLayout) topBar.root;
        // HomeClickListener kinds 0, 1 and 2 handle the debug icon, the crown icon and the entries
        // text.
        debugButton.setOnClickListener(new HomeClickListener(topBarController, 0));
        ((CircleButton) topBar.iconCrown).setOnClickListener(new HomeClickListener(topBarController, 1));
        Context topBarContext = topBarRoot.getContext();
        // Two text sizes drive the title: the larger top bar size and the headline size, both in
        // pixels.
        topBarController.biggerFontSize = DimensionUtils.getFloatDimension(
                com.bradevan.R.dimen.top_bar_bigger_font_size, topBarContext);
        topBarController.headlineSize = topBarContext.getResources()
                .getDimensionPixelSize(com.bradevan.R.dimen.text_headline_size);
        ((TextView) topBar.text).setTextSize(0, topBarController.biggerFontSize);
        ((TextView) topBar.textEntries).setOnClickListener(new HomeClickListener(topBarController, 2));
        // The grow animation runs from headline to larger size over 300 ms, and the shrink
        // animation runs back over 150 ms. Each reports frames to the top bar controller through
        // its own AnimationUpdateListener kind.
        topBarController.growAnimator = ValueAnimator.ofFloat(topBarController.headlineSize,
                topBarController.biggerFontSize);
        topBarController.growAnimator.setDuration(300L);
        topBarController.growAnimator.addUpdateListener(new AnimationUpdateListener(topBarController, 0));
        topBarController.shrinkAnimator = ValueAnimator.ofFloat(topBarController.biggerFontSize,
                topBarController.headlineSize);
        topBarController.shrinkAnimator.setDuration(150L);
        topBarController.shrinkAnimator.addUpdateListener(new AnimationUpdateListener(topBarController, 1));
        topBarRoot.getContext();
        // Views are set up and refreshed only after every field above is assigned, since the
        // controller reads them.
        topBarController.setupViews();
        topBarController.refresh();
        this.topBarController = topBarController;

        // The toast list is shown in the toast_container recycler, and "main_activity" is passed
        // to the presenter as its name for this screen.
        toastManager = new WhatsNewPresenter(this, ((MainBinding) binding).toastContainer, "main_activity");
        toastManager.onShow = new Factory(this);
        toastManager.onHide = new Factory(this);
        toastManager.onDismiss = new Factory(this);
        toastManager.host = this;
        toastManager.onAction = new Factory(this);
        // attach is called only after all four callbacks and the host are set.
        toastManager.attach();
        // The Share button of an achievement pop-up emits its item.
        toastManager.selectedItem.observe(this, item -> bind(((AchievementItem) item).achievement));

        dialogHolder = new DialogHolder();

        MultiComponent navigator = new MultiComponent(
                this,
                this,
                new DynamicSetting(26)
        );

        challengeNavigator = navigator;

        // Presents the app banner card; its rows, icon and close button start hidden until
        // updateAppBanner binds a state.
        ItemPresenter presenter = new ItemPresenter(new CallbackHost(13, this));
        bannerManager = presenter;

        OverlayCardBinding appBanner = ((MainBinding) binding).appBanner;
        presenter.binding = appBanner;
        appBanner.firstRow.setVisibility(4);
        appBanner.secondRow.setVisibility(4);
        appBanner.icon.setVisibility(4);
        appBanner.crossButton.setVisibility(4);
        bannerManager.hide();

        MultiActionHandler actionHandler = new MultiActionHandler(8, this);
        // Holds one presenter per banner kind, and both share the banner container set below,
        // which updateSpecialOfferBanner fills.
        SpecialOfferBanner banner = new SpecialOfferBanner(4, false);
        banner.initialPresenter = new ItemPresenter(2, false);
        banner.holidayPresenter = new ItemPresenter(2, false);
        banner.listener = actionHandler;

        specialOfferBanner = banner;
        banner.container = ((MainBinding) binding).bannerContainer;

        // Owns the offer timing state (lastShownTime) that onResume checks against the three-hour
        // interval.
        SpecialOfferPresenter scheduler = new SpecialOfferPresenter(this, new TaggedDelegate(9, this));

        specialOfferScheduler = scheduler;

        screenTracker = new EntryCardHolder(this, "main_screen");

        // Runs once the first layout pass has happened.
        ((MainBinding) binding).root.post(new ReadyRunnable(this, 1));

        ViewPager2 pager = ((MainBinding) binding).viewPager;
        CallbackDispatcher2 updateCallback = new CallbackDispatcher2(2, this);
        // The page change callback is registered before the adapter is set.
        pager.registerOnPageChangeCallback(updateCallback);

        ((MainBinding) binding).viewPager.setAdapter(new TabPagerAdapter(this));
        // Swiping is then turned off, so pages change only through code such as selectTab. Page 0
        // is shown, and MainScreenRunnable kind 0 runs 3 seconds later.
        getSupportFragmentManager().addOnBackStackChangedListener(new ScreenAction(this, 0));
        ((MainBinding) binding).viewPager.setUserInputEnabled(false);
        ((MainBinding) binding).viewPager.setCurrentItem(0);
        ((MainBinding) binding).viewPager.postDelayed(new MainScreenRunnable(this, 0), 3000L);
    }

    /**
     * Runs the toast presenter's dismiss action and disposes the tracker's subscription before the
     * superclass tears the activity down. Both are null-checked because the onboarding path in
     * onCreate never creates them.
     */
    @Override
    public final void onDestroy() {
        if (toastManager != null) {
            toastManager.dismiss.run();
        }

        EntryCardHolder tracker = screenTracker;
        if (tracker != null) {
            tracker.subscription.dispose();
            tracker.subscription = null;
        }

        super.onDestroy();
    }

    /**
     * Undoes what onResume registered: the toast presenter pauses, any open dialog is dismissed
     * and cleared, and each observer and listener is removed from its source.
     */
    @Override
    public final void onPause() {
        if (toastManager != null) {
            toastManager.pause();
        }

        DialogHolder holder = dialogHolder;
        if (holder != null) {
            AppDialog dialog = holder.dialog;
            if (dialog != null) {
                dialog.dismiss();
                holder.dialog = null;
            }
        }

        ((Observable) bannerRepository).removeObserver(bannerListener);

        // The top bar and tab controller are null-checked because onCreate returns before creating
        // them when onboarding is unfinished.
        TopBarController topBar = topBarController;
        if (topBar != null) {
            ((Observable) topBar.statusRepository).removeObserver(topBar);
            ((Observable) topBar.offerService).removeObserver(topBar);
        }

        if (expirationManager != null) {
            ((Observable) expirationManager).removeObserver(expirationListener);
        }

        ((Observable) bannerHost).removeObserver(offerListener);

        // Removes the presenter from remote config notifications and from the offer module's
        // listener list, matching onResume's register and add.
        SpecialOfferPresenter presenter = specialOfferScheduler;
        ((DelayedNotifier) presenter.remoteConfig).unregister(presenter);
        ((SpecialOfferModule) presenter.userSession).listeners.remove(presenter);

        TabController controller = tabController;
        if (controller != null) {
            ((Observable) controller.selectionStore).removeObserver(controller);
        }

        super.onPause();
    }

    /**
     * Refreshes the session token, then stops early if tryShowExpirationScreen finished the
     * activity. Full setup runs only when no lock code is stored or the lock is open.
     * expirationListener is added last on every path, so expiration changes are heard even while
     * locked.
     */
    @Override
    public final void onResume() {
        super.onResume();

        sessionTracker.refreshTokenIfExpired();

        if (!tryShowExpirationScreen()) {
            LockState lock = (LockState) this.lockState;
            // A null LOCK_CODE means no app lock is set, so the screen refreshes without needing
            // unlocked.
            if ((String) AppPreferences.get(AppPreferences.LOCK_CODE) == null || lock.unlocked) {
                MainTab tab = MainTab.fromPosition(((MainBinding) binding).viewPager.getCurrentItem());

                TopBarController controller = topBarController;
                controller.tab = tab;
                LocalDate.now();
                controller.refresh();
                controller.refresh();
                MainTab currentTab = controller.tab;
                // Scrolled state comes from the current page's fragment if it implements
                // ScrollableTab, and is null otherwise; true marks this update as coming from a
                // resume.
                ScrollableTab scrollable = (ScrollableTab) controller.activity.findCurrentFragment(ScrollableTab.class);
                controller.update(currentTab, scrollable != null ? scrollable.isScrolled() : null, true);
                ((Observable) controller.statusRepository).addObserver(controller);
                ((Observable) controller.offerService).addObserver(controller);

                TabController tabs = tabController;
                tabs.selectedTab = tab;
                TabSelectionStore selectionStore = tabs.selectionStore;
                ResultCallback selectionCallback = tabs;
                ((StoreBase) selectionStore).request(selectionCallback);
                ((Observable) selectionStore).addObserver(tabs);

                WhatsNewPresenter toastPresenter = toastManager;
                toastPresenter.resumed = true;
                // resumed is set before start so the presenter knows the screen is visible when it
                // begins.
                toastPresenter.start();

                DailyDateTracker dailyDateTracker = (DailyDateTracker) dateTracker;
                LocalDate today = LocalDate.now();
                // onDateChanged fires once per new calendar day. For example, resuming on a later
                // date than lastDate stores the new date and notifies; resuming again that day
                // does nothing.
                if (!today.equals(dailyDateTracker.lastDate)) {
                    dailyDateTracker.lastDate = today;
                    dailyDateTracker.onDateChanged();
                }

                // Opens a challenge from launch extras: posts a switch to the CHALLENGES tab and
                // launches the detail only when CHALLENGE_ID > 0 and SOURCE is present. Otherwise
                // it just logs. Clearing pendingExtras makes this happen once per launch bundle.
                if (pendingExtras != null) {
                    selectTab(MainTab.CHALLENGES);
                    MultiComponent navigator = challengeNavigator;
                    BaseBundle extras = pendingExtras;
                    if (extras != null) {
                        long challengeId = extras.getLong("CHALLENGE_ID");
                        String source = extras.getString("SOURCE");
                        boolean highlightItem = extras.getBoolean("SHOULD_HIGHLIGHT_ITEM", false);
                        if (challengeId > 0L && source != null) {
                            navigator.launchChallengeDetail(challengeId, source, highlightItem);
                        } else {
                            Logger3.warn("Bundle is incomplete. Should not happen!");
                        }
                    } else {
                        Logger3.warn("Bundle is null. Should not happen!");
                    }
                    pendingExtras = null;
                }

                ((Observable) bannerRepository).addObserver(bannerListener);
                ((Observable) bannerHost).addObserver(offerListener);

                // Runs before any new offer is started below, so a newly started offer appears in
                // the banner on a later refresh.
                updateSpecialOfferBanner();

                SpecialOfferPresenter presenter = specialOfferScheduler;
                OfferService service = (OfferService) presenter.userSession;

                long now = System.currentTimeMillis();

                // Offers are checked at most every three hours
                if (Math.abs(now - presenter.lastShownTime) > 10800000L) {
                    SpecialOfferModule module = (SpecialOfferModule) service;
                    // New offers are only considered when the module accepts offers and none is
                    // running.
                    if (module.canReceiveOffers() && !module.hasRunningOffer()) {
                        AppUtils3.logTimedEvent("SpecialOfferModule startSpecialOffer");
                        long startTime = System.currentTimeMillis();
                        // Offers are tried in list order, and only the first that may start at
                        // startTime, and either works offline or finds the device online, is
                        // started.
                        ArrayList offers = SpecialOfferModule.getAllOffers();
                        int size = offers.size();
                        for (int i = 0; i < size; i++) {
                            TimeWindow offer = (TimeWindow) offers.get(i);
                            if (module.canStartOffer(offer, startTime)
                                    && (offer.worksOffline() || NetworkUtils.isOnline(module.context))) {
                                module.startSpecialOffer(offer, startTime);
                                break;
                            }
                        }
                    }
                    // The check time is stamped even when no offer started, so the next attempt
                    // waits another three hours.
                    presenter.lastShownTime = now;
                }

                // Remote config notifications are registered only while an offer runs; onPause
                // unregisters the presenter.
                if (((SpecialOfferModule) presenter.userSession).hasRunningOffer()) {
                    ((DelayedNotifier) presenter.remoteConfig).register(presenter);
                }

                ((SpecialOfferModule) service).listeners.add(presenter);
                presenter.showSpecialOfferIfEligible();

                // Runs last so the app banner reflects the current tab set on the controllers
                // above.
                updateAppBanner();
            }
        }

        ((Observable) expirationManager).addObserver(expirationListener);
    }

    /**
     * Dismisses any dialog the tracker shows before the activity stops.
     */
    @Override
    public final void onStop() {
        EntryCardHolder tracker = screenTracker;
        if (tracker != null) {
            tracker.dismissDialog();
        }

        super.onStop();
    }

    /**
     * On the weight screen, a back press stops here when the streak settings menu reports it is
     * showing, or when the photo comparison reports it can dismiss. The photo check only runs if
     * the streak check did not already match, and every other case gets default back handling.
     */
    @Override
    public final void onBackPressed() {
        WeightScreen currentFragment = (WeightScreen) findCurrentFragment(WeightScreen.class);
        if (currentFragment != null) {

            ContextMenuController streakSettings = (ContextMenuController) ((WeightFragment) currentFragment).streakCard.delegate;
            boolean consumedBack = false;

            if (streakSettings != null && streakSettings.isShowing()) {
                consumedBack = true;
            } else {
                ContextMenuController photoComparison = (ContextMenuController) ((WeightFragment) currentFragment).photoComparison.extra;
                if (photoComparison != null && photoComparison.canDismiss()) {
                    consumedBack = true;
                }
            }

            if (consumedBack) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Reads the launch bundle, which must not be null. A bundle with CHALLENGE_ID is kept whole
     * for onResume, and WIDGET_EVENT is logged under its own string as the event name. The offer
     * timestamp falls back to 0 when absent.
     */
    @Override
    public final void restoreState(Bundle bundle) {
        if (bundle.containsKey("CHALLENGE_ID")) {
            pendingExtras = bundle;
        }
        if (bundle.containsKey("WIDGET_EVENT")) {
            AppUtils3.logSimpleEvent(bundle.getString("WIDGET_EVENT"));
        }

        offerScreenAllowedTime = bundle.getLong("TIMESTAMP_TO_ALLOW_OFFER_SCREEN", 0L);
    }

    /** Shares an earned achievement as a picture card. */
    public final void bind(Achievement item) {
        ((ShareCardHelper) messageHandler).shareAchievement(this, item);
    }
}
