/*
 * Runs a multi-screen onboarding flow in which each step shows a content fragment tagged with its
 * screen key's name, plus an optional navigation fragment. The current step is found again by
 * reading that tag back from the added fragments, and steps are built once per key and cached. On
 * create it picks default weight and height units from the device's measurement system. Continue
 * either shows the next step on the back stack or, at FINISH, saves the entry and either waits for
 * trial eligibility or schedules the finish action. The screen key and two flags are saved so
 * recreation neither re-adds the welcome screen nor loses a pending eligibility wait.
 */
package com.bradevan.view.activities;

import android.icu.util.LocaleData;
import android.icu.util.ULocale;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.modules.purchases.OnboardingPurchaseFlow;
import com.bradevan.view.activities.purchase.PurchaseOnboardingWizardIntroActivity;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.entities.onboarding.OnboardingScreenKey;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;

import unnamed.Account2;
import unnamed.AccountService;
import unnamed.ActionListener;
import unnamed.ActivityAction;
import unnamed.AppPreferences;
import unnamed.AppUtils3;
import unnamed.BackPressListener;
import unnamed.BackStackPopOperation;
import unnamed.BaseBindingFragment;
import unnamed.BaseFragment;
import unnamed.BaseInsetsFragment;
import unnamed.ComponentHost;
import unnamed.DelegatingHandle;
import unnamed.ConfirmationStep;
import unnamed.ContentBinding;
import unnamed.DeferredAction2;
import unnamed.FeatureFlags;
import unnamed.FeatureService;
import unnamed.FragmentHost;
import unnamed.FragmentLifecycleListener;
import unnamed.LocaleUtils;
import unnamed.Logger3;
import unnamed.ModeSwitcher;
import unnamed.Modules;
import unnamed.MultiActionHandler;
import unnamed.MultiRoleSingleton;
import unnamed.NotificationPermissionHandler;
import unnamed.ObserverRegistry;
import unnamed.OfferingsFetcher;
import unnamed.OfferingsService;
import unnamed.OnboardingCallbacks;
import unnamed.OnboardingNavigationBinding;
import unnamed.OnboardingNavigationFragment;
import unnamed.OnboardingStep;
import unnamed.PreferencesService;
import unnamed.PurchaseOrigin;
import unnamed.PurchaseTracker;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.RunnableDispatcher;
import unnamed.ScreenAction;
import unnamed.ScreenTransaction;
import unnamed.SessionProvider;
import unnamed.SessionRefresher;
import unnamed.SettingsProvider;
import unnamed.SubscriptionRepository;
import unnamed.SubscriptionStore;
import unnamed.TaskCallback3;
import unnamed.TerminalStep;
import unnamed.UnitProvider2;
import unnamed.ViewBinding;
import unnamed.ViewFinder;
import unnamed.WeightEntrySaveCallback;

public class OnboardingActivity extends ComponentHost implements OnboardingCallbacks {

    /**
     * Registered in onCreate; launched only from launchPurchaseWizard with the wizard intro
     * intent.
     */
    public ResultLauncher purchaseWizardLauncher;
    public PreferencesService eligibilityChecker;
    public SubscriptionRepository eligibilityProvider;
    public FeatureService router;

    /**
     * Filled lazily by getStep, one step per screen key; onCreate replaces it with an empty map.
     */
    public HashMap<OnboardingScreenKey, OnboardingStep> stepCache = new HashMap<>();

    /**
     * Set only by restoreState; while non-null, onInitialized skips adding the welcome screen,
     * whose fragment the framework restores instead.
     */
    public OnboardingScreenKey restoredScreenKey;

    public NotificationPermissionHandler backPressHandler;
    public TaskCallback3 eligibilityCallback;

    /**
     * When true, reaching FINISH just closes the activity without saving or purchase handling;
     * here it only changes through restoreState.
     */
    public boolean launchedFromDebugScreen = false;
    public Handler handler;
    /**
     * True from the moment FINISH starts waiting for trial eligibility until launchPurchaseWizard
     * runs; it blocks back presses and makes onStart resume observing.
     */
    public boolean eligibilityPending = false;

    @Override
    public final String getScreenName() {
        return "OnboardingActivity";
    }

    @Override
    public final ViewBinding createBinding() {
        // Each required view is checked in turn, and missingId is moved to the next ID before each
        // check. If the layout lacks debug_skip, for example, missingId is still R.id.debug_skip
        // when the chain falls through.
        View view = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);
        int missingId = R.id.content_container;
        if ((FrameLayout) ViewFinder.findView(view, R.id.content_container) != null) {
            missingId = R.id.debug_skip;
            TextView debugSkip = (TextView) ViewFinder.findView(view, R.id.debug_skip);
            if (debugSkip != null) {
                missingId = R.id.layout_clickable;
                View layoutClickable = ViewFinder.findView(view, R.id.layout_clickable);
                if (layoutClickable != null) {
                    missingId = R.id.layout_loading;
                    LinearLayout layoutLoading = (LinearLayout) ViewFinder.findView(view, R.id.layout_loading);
                    if (layoutLoading != null) {
                        missingId = R.id.navigation_container;
                        if ((LinearLayout) ViewFinder.findView(view, R.id.navigation_container) != null) {
                            missingId = R.id.progress;
                            if ((ProgressBar) ViewFinder.findView(view, R.id.progress) != null) {
                                return new ContentBinding((RelativeLayout) view, debugSkip, layoutClickable, layoutLoading);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource of the first
        // view not found.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onBackClicked() {
        FragmentHost host = getFragmentHost();
        // A pending pop operation counts as an entry, so one entry plus one pending operation
        // gives 2 and still pops. Only an empty stack with nothing pending falls through to the
        // superclass handler.
        if (host.backStackEntries.size() + (host.pendingOperation != null ? 1 : 0) > 0) {
            host.backStack(new BackStackPopOperation(host, -1, 0), false);
            return;
        }
        super.onBackPressedIfIdle();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        router = (FeatureService) Modules.getInstance(FeatureService.class);
        eligibilityChecker = (PreferencesService) Modules.getInstance(PreferencesService.class);
        eligibilityProvider = (SubscriptionRepository) Modules.getInstance(SubscriptionRepository.class);
        // Always starts with an empty step cache, so steps are rebuilt rather than reused after
        // recreation.
        stepCache = new HashMap<>();
        ((ContentBinding) binding).title.setVisibility(View.GONE);
        ((ContentBinding) binding).container.setVisibility(View.GONE);
        ((ContentBinding) binding).divider.setVisibility(View.GONE);
        // Main-thread handler used by showLoading for its delayed runnable; launchPurchaseWizard
        // clears it when the wizard opens.
        handler = new Handler(Looper.getMainLooper());
        backPressHandler = new NotificationPermissionHandler(this, false);
        addTopMarginInset(((ContentBinding) binding).title);
        addBackPressHandler(new BackPressListener(this, 2));
        getFragmentHost().addBackStackListener(new ScreenAction(this, 1));
        FragmentHost host = getFragmentHost();
        FragmentLifecycleListener lifecycleListener = new FragmentLifecycleListener(this);
        host.fragmentLifecycleListeners.add(lifecycleListener);
        ResultContract contract = new ResultContract(5);
        // The launcher is kept in a field because launchPurchaseWizard starts the wizard through
        // it later.
        purchaseWizardLauncher = (ResultLauncher) registerForResult(new ActionListener(10, this), contract);
        // Created once so the same instance is observed in onStart or proceedFromStep and
        // unregistered in onStop.
        eligibilityCallback = new TaskCallback3(8, this);
        UnitProvider2 unitProvider = (UnitProvider2) Modules.getInstance(UnitProvider2.class);
        Locale locale = LocaleUtils.getLocale();
        SettingsProvider settings = (SettingsProvider) unitProvider;
        // 1 = US customary, 2 = imperial (UK), 3 = metric
        int measureSystem;
        // On API 28 and above the ICU measurement system of the current locale decides; older
        // devices use the SIM country instead.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                LocaleData.MeasurementSystem measurementSystem = LocaleData.getMeasurementSystem(ULocale.forLocale(locale));
                if (LocaleData.MeasurementSystem.SI.equals(measurementSystem)) {
                    measureSystem = 3;
                } else if (LocaleData.MeasurementSystem.UK.equals(measurementSystem)) {
                    measureSystem = 2;
                } else if (LocaleData.MeasurementSystem.US.equals(measurementSystem)) {
                    measureSystem = 1;
                } else {
                    // An ICU value outside SI, UK and US is recorded as an error and treated as
                    // metric.
                    AppUtils3.recordException(new RuntimeException("New non-existing measure unit system detected - "
                            + measurementSystem.toString()));
                    measureSystem = 3;
                }
            } catch (Throwable e) {
                // Any failure while reading the ICU data is recorded and also falls back to
                // metric.
                AppUtils3.recordException(new RuntimeException(e));
                measureSystem = 3;
            }
        } else {
            String country = LocaleUtils.getSimCountry(this);
            // SIM countries "us", "lr" and "mm" map to US customary and "gb", "io" and "vg" to
            // imperial. Any other value maps to metric, including a null country, since
            // equalsIgnoreCase returns false for null.
            if ("us".equalsIgnoreCase(country) || "lr".equalsIgnoreCase(country) || "mm".equalsIgnoreCase(country)) {
                measureSystem = 1;
            } else if ("gb".equalsIgnoreCase(country) || "io".equalsIgnoreCase(country) || "vg".equalsIgnoreCase(country)) {
                measureSystem = 2;
            } else {
                measureSystem = 3;
            }
        }
        // Mapping: 1 gives pounds and feet/inches, 2 gives pounds and centimeters, and anything
        // else gives kilograms and centimeters.
        MeasureUnit pounds = MeasureUnit.POUNDS;
        if (1 == measureSystem) {
            settings.setWeightUnit(pounds);
            settings.setHeightUnit(MeasureUnit.FEET_AND_INCH);
        } else {
            MeasureUnit centimeter = MeasureUnit.CENTIMETER;
            if (2 == measureSystem) {
                settings.setWeightUnit(pounds);
                settings.setHeightUnit(centimeter);
            } else {
                // Every branch above assigns 1, 2 or 3, so this warning is only a guard.
                if (3 != measureSystem) {
                    Logger3.warn("Undefined deprecated measure unit system detected. Should not happen!");
                }
                settings.setWeightUnit(MeasureUnit.KILOGRAM);
                settings.setHeightUnit(centimeter);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The screen key is read back in restoreState. A non-null restored key stops
        // onInitialized from adding the welcome screen a second time.
        outState.putSerializable("PARAM_1", getCurrentStep().getCurrentScreen());
        // Both flags are read back in restoreState; the pending flag lets onStart resume the
        // eligibility wait after recreation.
        outState.putBoolean("LAUNCHED_FROM_DEBUG_SCREEN", launchedFromDebugScreen);
        outState.putBoolean("IS_ELIGIBILITY_PENDING", eligibilityPending);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // A missing flag restores as false, which matches the field defaults.
        restoredScreenKey = (OnboardingScreenKey) savedInstanceState.getSerializable("PARAM_1");
        launchedFromDebugScreen = savedInstanceState.getBoolean("LAUNCHED_FROM_DEBUG_SCREEN", false);
        eligibilityPending = savedInstanceState.getBoolean("IS_ELIGIBILITY_PENDING", false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((SessionRefresher) (SessionProvider) Modules.getInstance(SessionProvider.class)).refreshTokenIfExpired();
        // Resumes a wait that began in proceedFromStep before the activity was stopped or
        // recreated, showing loading again while it runs.
        if (eligibilityPending) {
            showLoading();
            ((SubscriptionStore) eligibilityProvider).observe(eligibilityCallback);
        }
    }

    @Override
    public final void onStop() {
        ((SubscriptionStore) eligibilityProvider).unregister(eligibilityCallback);
        super.onStop();
    }

    public final OnboardingStep getCurrentStep() {
        // The content fragment of the current step is the first added BaseInsetsFragment with a
        // non-empty tag; showStep sets that tag to the screen key's name.
        BaseFragment taggedFragment = null;
        Collection fragments = getFragmentHost().fragmentStore.getAddedFragments();
        if (fragments != null) {
            for (Object item : fragments) {
                BaseFragment fragment = (BaseFragment) item;
                if (fragment instanceof BaseInsetsFragment && !TextUtils.isEmpty(fragment.tag)) {
                    taggedFragment = fragment;
                    break;
                }
            }
        }
        OnboardingScreenKey firstScreenKey = OnboardingScreenKey.WELCOME_1;
        if (taggedFragment != null) {
            String tag = taggedFragment.tag;
            OnboardingScreenKey foundKey = null;
            // Matching by name with a loop returns null for an unknown tag instead of throwing as
            // valueOf would.
            for (OnboardingScreenKey screenKey : OnboardingScreenKey.values()) {
                if (screenKey.name().equals(tag)) {
                    foundKey = screenKey;
                    break;
                }
            }
            if (foundKey != null) {
                return getStep(foundKey);
            }
            // An unmatched tag is recorded and the welcome step is used instead.
            AppUtils3.recordException(new RuntimeException("Non-existing tag found. Should not happen!"));
            return getStep(firstScreenKey);
        }
        // When no tagged fragment is present, such as before the first step is added, the welcome
        // step is used and the case is recorded.
        AppUtils3.recordException(new RuntimeException("Fragment with tag was not found. Should not happen!"));
        return getStep(firstScreenKey);
    }

    @Override
    public final void onInitialized() {
        // On a fresh start the welcome step is shown with no enter animation and no back-stack
        // entry.
        if (restoredScreenKey == null) {
            showStep(getStep(OnboardingScreenKey.WELCOME_1), true);
        }
    }

    public final OnboardingStep getStep(OnboardingScreenKey screenKey) {
        // The first call for a key builds the step from the key's descriptor. Later calls return
        // that same instance, so a step keeps its state when the user navigates back to it.
        OnboardingStep step = stepCache.get(screenKey);
        if (step == null) {
            step = (OnboardingStep) screenKey.descriptor.get();
            stepCache.put(screenKey, step);
        }
        return step;
    }

    public final void proceedFromStep(OnboardingStep step) {
        // Uses the same search as getCurrentStep to find the visible content fragment and cancel
        // its pending actions before moving on.
        BaseFragment taggedFragment = null;
        Collection fragments = getFragmentHost().fragmentStore.getAddedFragments();
        if (fragments != null) {
            for (Object item : fragments) {
                BaseFragment fragment = (BaseFragment) item;
                if (fragment instanceof BaseInsetsFragment && !TextUtils.isEmpty(fragment.tag)) {
                    taggedFragment = fragment;
                    break;
                }
            }
        }
        BaseInsetsFragment insetsFragment = (BaseInsetsFragment) taggedFragment;
        if (insetsFragment != null) {
            insetsFragment.cancelPendingActions();
        }
        // The step decides which screen follows it; FINISH ends the flow.
        OnboardingScreenKey currentScreenKey = step.getNextScreen();
        if (OnboardingScreenKey.FINISH.equals(currentScreenKey)) {
            if (launchedFromDebugScreen) {
                finish();
            } else {
                // Saves the entered weight and goal; actions scheduled on the router wait for it.
                ((FeatureFlags) router).isOnboardingActive = true;
                new WeightEntrySaveCallback((FeatureFlags) router).run();
                // Only this three-step wizard flow is compared with the current offering's
                // purchase flow below.
                OnboardingPurchaseFlow wizardFlow = OnboardingPurchaseFlow.WIZARD_3_STEP;
                OfferingsFetcher offeringsFetcher = (OfferingsFetcher) (OfferingsService) Modules.getInstance(OfferingsService.class);
                // When DelegatingHandle.instance is not null and no offering ID is stored yet, the
                // fetcher's status is recorded. The flow continues either way.
                if (DelegatingHandle.instance != null
                        && TextUtils.isEmpty((CharSequence) AppPreferences.get2(AppPreferences.revenuecatOfferingId))) {
                    AppUtils3.recordException(new RuntimeException("Onboarding purchase flow decided before any offering was persisted - fetch "
                            .concat(offeringsFetcher.status)));
                }
                // A free user of the three-step wizard offering waits for the trial eligibility,
                // which picks the wizard or the single screen; loading is shown and the flag is set
                // so onStart can resume observing after recreation. Otherwise the finish action is
                // scheduled at once.
                if (wizardFlow == OfferingsFetcher.currentOffering().purchaseFlow && !((Account2) eligibilityChecker).isPremium()) {
                    showLoading();
                    eligibilityPending = true;
                    ((SubscriptionStore) eligibilityProvider).observe(eligibilityCallback);
                } else {
                    showLoading();
                    // Scheduled on the router rather than run directly, so it runs after the work
                    // the router is holding for the weight save.
                    ActivityAction finishAction = new ActivityAction(3, this);
                    ((FeatureFlags) router).schedule(finishAction);
                }
            }
        } else {
            // Only a move to WELCOME_1 is shown without animation and back stack; every other step
            // slides in and can be popped back.
            showStep(getStep(currentScreenKey), OnboardingScreenKey.WELCOME_1.equals(currentScreenKey));
        }
        // Logged for every step, including the one that leads to FINISH, using the step's own
        // arguments and key.
        String key = step.getKey();
        AppUtils3.logBundleEvent(step.getArguments(), key);
    }

    public final void launchPurchaseWizard(boolean promoted) {
        // Cleared first so back presses work again and a later onStart does not start observing
        // again.
        eligibilityPending = false;
        if (canUpdateUi()) {
            if (promoted) {
                // Removing every callback also drops the delayed runnable that showLoading posted.
                handler.removeCallbacksAndMessages(null);
                ((ContentBinding) binding).container.setVisibility(View.GONE);
                ((ContentBinding) binding).divider.setVisibility(View.GONE);
                ((OfferingsFetcher) (OfferingsService) Modules.getInstance(OfferingsService.class)).syncTrialProperty();
                AppUtils3.logError("Purchase wizard started from onboarding");
                ((PurchaseOrigin) (PurchaseTracker) Modules.getInstance(PurchaseTracker.class)).source = "onboarding";
                Bundle params = new Bundle();
                params.putString("source", "onboarding");
                AppUtils3.logBundleEvent(params, "p_ui_purchase_screen_visited");
                // The wizard result returns through the listener registered for
                // purchaseWizardLauncher in onCreate.
                purchaseWizardLauncher.launch2(PurchaseOnboardingWizardIntroActivity.createIntent(1, this));
                return;
            }
            // Not promoted: same handling as the non-wizard branch of proceedFromStep.
            showLoading();
            ActivityAction finishAction = new ActivityAction(3, this);
            ((FeatureFlags) router).schedule(finishAction);
        }
    }

    public final void showStep(OnboardingStep step, boolean isFirstScreen) {
        FragmentHost host = getFragmentHost();
        ScreenTransaction transaction = new ScreenTransaction(host);
        FragmentHost.AddedFragments fragmentStore = host.fragmentStore;
        // 0 means no enter animation, used for the welcome screen.
        transaction.enterAnim = isFirstScreen ? 0 : R.anim.onboarding_enter_from_right;
        transaction.exitAnim = R.anim.onboarding_exit_to_left;
        transaction.popEnterAnim = R.anim.onboarding_enter_from_left;
        transaction.popExitAnim = R.anim.onboarding_exit_to_right;
        // Tagging with the screen key's name is what lets getCurrentStep and proceedFromStep find
        // this fragment again.
        transaction.add(R.id.content_container, step.getPrimaryButton(), step.getCurrentScreen().name());
        BaseFragment navigationFragment = step.getSecondaryButton();
        if (navigationFragment != null) {
            // The arguments are set after add but before commit, telling the new navigation
            // fragment whether to show a back button.
            transaction.add(R.id.navigation_container, navigationFragment, null);
            if (navigationFragment instanceof OnboardingNavigationFragment) {
                Bundle arguments = new Bundle();
                arguments.putBoolean("HAS_BACK_BUTTON", step.isSkippable());
                navigationFragment.setArguments(arguments);
            }
        } else {
            // No new navigation fragment for this step, so the one already added is updated in
            // place: the back button is VISIBLE (0) when the step is skippable and GONE (8)
            // otherwise.
            Object found = null;
            Collection fragments = fragmentStore.getAddedFragments();
            if (fragments != null) {
                for (Object item : fragments) {
                    if ((BaseFragment) item instanceof OnboardingNavigationFragment) {
                        found = item;
                        break;
                    }
                }
            }
            BaseBindingFragment existingNavigation = (OnboardingNavigationFragment) found;
            if (existingNavigation != null) {
                boolean skippable = step.isSkippable();
                ((OnboardingNavigationBinding) existingNavigation.binding).backButton.setVisibility(skippable ? 0 : 8);
            }
            Object foundAgain = null;
            Collection fragmentsAgain = fragmentStore.getAddedFragments();
            if (fragmentsAgain != null) {
                for (Object item : fragmentsAgain) {
                    if ((BaseFragment) item instanceof OnboardingNavigationFragment) {
                        foundAgain = item;
                        break;
                    }
                }
            }
            BaseBindingFragment navigation = (OnboardingNavigationFragment) foundAgain;
            if (navigation != null) {
                // buttonText is null here, so the primary button is set to the continue_text
                // label.
                String buttonText = null;
                boolean empty = TextUtils.isEmpty(buttonText);
                ViewBinding navigationBinding = navigation.binding;
                if (!empty) {
                    ((OnboardingNavigationBinding) navigationBinding).primaryButton.setText(buttonText);
                } else {
                    ((OnboardingNavigationBinding) navigationBinding).primaryButton.setText(R.string.continue_text);
                }
            }
        }
        if (!isFirstScreen) {
            // Non-first steps must go on the back stack so back returns to the previous step; if
            // the transaction forbids it, the step is not committed.
            if (!transaction.allowsBackStack) {
                ModeSwitcher.failIllegalState("This FragmentTransaction is not allowed to be added to the back stack.");
                return;
            }
            transaction.addToBackStack = true;
            transaction.breadCrumbTitle = null;
        }
        transaction.commit(false, true);
    }

    public final void showLoading() {
        ((ContentBinding) binding).container.setVisibility(8);
        ((ContentBinding) binding).divider.setVisibility(0);
        // Runs one second later unless launchPurchaseWizard removes it first.
        handler.postDelayed(new RunnableDispatcher(29, this), 1000L);
    }

    @Override
    public final void onBackPressedIfIdle() {
        // Back is ignored while eligibility is pending or while a TerminalStep is showing.
        if (!eligibilityPending && !(getCurrentStep() instanceof TerminalStep)) {
            onBackClicked();
        }
    }

    @Override
    public final void onContinue() {
        OnboardingStep step = getCurrentStep();
        // A ConfirmationStep proceeds later through a post to backPressHandler; every other step
        // proceeds immediately.
        if (step instanceof ConfirmationStep) {
            DeferredAction2 proceedAction = new DeferredAction2(25, this, step);
            backPressHandler.post(new MultiActionHandler(14, proceedAction));
            return;
        }
        proceedFromStep(step);
    }
}
