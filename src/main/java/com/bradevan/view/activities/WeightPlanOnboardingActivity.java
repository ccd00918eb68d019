/*
 * Runs a multi-step weight plan onboarding wizard whose steps are identified by
 * WeightPlanOnboardingScreenKey values. Step controllers are created lazily from each key's
 * descriptor and cached per key. The current step is recovered from the tag of an added fragment.
 * showScreen updates the navigation bar and replaces the graphic and content fragments together,
 * tagging both with the key's name. onNextClicked either moves to the next step or, at the last
 * step, saves the target weight and units and returns a CreateGoalFlowData with result code 117; a
 * dismissable step instead finishes with code 118. source and firstScreenKey are kept in saved
 * state, and defaults are filled in during onInitialized when either one is missing.
 */
package com.bradevan.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.data.goal.CreateGoalFlowData;
import com.bradevan.view.entities.weight_plan.WeightPlanOnboardingScreenKey;
import com.bradevan.view.insets.InsetAwareRelativeLayout;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import unnamed.AccountService;
import unnamed.AccountServiceImpl;
import unnamed.AppHelpers;
import unnamed.AppUtils3;
import unnamed.BackStackTransaction;
import unnamed.BannerClickListener;
import unnamed.ButtonState;
import unnamed.CommonUtils2;
import unnamed.ComponentHost;
import unnamed.DrawableUtils;
import unnamed.ErrorUtils;
import unnamed.FragmentContainerBinding;
import unnamed.FragmentHost;
import unnamed.IndexedListener;
import unnamed.InjectedFragment;
import unnamed.Logger3;
import unnamed.Modules;
import unnamed.NavigationBinding;
import unnamed.NavigationPresenter;
import unnamed.OnboardingPresenter;
import unnamed.OnboardingStepController;
import unnamed.ParcelUtils;
import unnamed.PayloadProvider;
import unnamed.ScreenBinding;
import unnamed.BaseFragment;
import unnamed.SettingsProvider;
import unnamed.TargetWeightRepository;
import unnamed.TargetWeightStore;
import unnamed.UnitProvider2;
import unnamed.ViewFinder;
import unnamed.WeightGoalState;
import unnamed.WeightPlanPresenter;

public class WeightPlanOnboardingActivity extends ComponentHost {

    public static final int defaultCode = 0;

    public NavigationPresenter navigationController;
    public OnboardingPresenter onboardingPresenter;
    /**
     * When true, the next onResume continues the wizard if the account is now premium; onCreate
     * and every onResume reset it to false.
     */
    public boolean awaitingResult;
    /**
     * Sent as the "source" value of the opened and finished events; replaced with "n/a" when
     * empty.
     */
    public String source;
    /**
     * The step the wizard starts on; back navigation and the back button stop at this step even if
     * it has a previous key. Defaults to SCREEN_1.
     */
    public WeightPlanOnboardingScreenKey firstScreenKey;
    /**
     * Holds one controller per key, so a step keeps its state when the user goes back and forward;
     * onCreate replaces it with an empty map.
     */
    public HashMap screenCache = new HashMap<>();

    /**
     * Finds the first added fragment that is an InjectedFragment with a non-empty tag and maps its
     * tag to a screen key by enum name. If no such fragment exists, or the tag matches no key, it
     * logs a warning and returns the first screen.
     */
    public final OnboardingStepController getCurrentScreen() {
        WeightPlanOnboardingScreenKey clazz;
        Object screenObject;
        Collection collection;

        // Both fragments of a step carry the same key-name tag, so whichever one comes first in
        // the added list gives the same step.
        collection = getFragmentHost().fragmentStore.getAddedFragments();
        screenObject = null;
        if (collection != null) {
            Iterator iterator = collection.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    // Resetting to null when the list runs out keeps the last non-matching
                    // fragment from being treated as the current screen.
                    screenObject = null;
                    break ;
                }
                screenObject = iterator.next();
                BaseFragment fragment = (BaseFragment) screenObject;
                if ((fragment instanceof InjectedFragment && !TextUtils.isEmpty(fragment.tag)))
                    break ;
            }
        }
        BaseFragment screenFragment = (BaseFragment) screenObject;
        if (screenFragment != null) {
            String tag = screenFragment.tag;

            clazz = null;
            // A linear name match returns null on an unknown tag, where Enum.valueOf would throw
            // IllegalArgumentException.
            for (WeightPlanOnboardingScreenKey weightPlanOnboardingScreenKey : WeightPlanOnboardingScreenKey.values()) {
                if (weightPlanOnboardingScreenKey.name().equals(tag)) {
                    clazz = weightPlanOnboardingScreenKey;
                    break;
                }
            }
            if (clazz != null)
                return getScreen(clazz);
            Logger3.warn("Non-existing tag found. Should not happen!");
            return getScreen(firstScreenKey);
        }
        Logger3.warn("Fragment with tag was not found. Should not happen!");
        return getScreen(firstScreenKey);
    }

    /**
     * Calls key.descriptor.get() only when the key has no cached controller, then stores the
     * result; later calls for the same key return that same instance.
     */
    public final OnboardingStepController getScreen(WeightPlanOnboardingScreenKey key) {
        OnboardingStepController result;

        result = (OnboardingStepController) screenCache.get(key);
        if (result == null) {
            result = (OnboardingStepController) key.descriptor.get();
            screenCache.put(key, result);
        }
        return result;
    }

    /**
     * advance() runs before getNextKey(), so the next key reflects whatever the current step
     * changed while advancing.
     */
    public final void onNextClicked() {
        OnboardingStepController currentScreen;
        OnboardingStepController targetStep;
        WeightPlanOnboardingScreenKey nextKey;
        Intent resultIntent;
        CreateGoalFlowData flowData;
        String weightDifference;
        Bundle logBundle;

        currentScreen = getCurrentScreen();
        currentScreen.advance();
        nextKey = currentScreen.getNextKey();
        if (nextKey != null) {
            // A dismissable step that still has a next key closes the wizard with code 118 instead
            // of moving on.
            if (currentScreen.isDismissable()) {
                setResult(118);
                finish();
                return;
            }
            targetStep = getScreen(nextKey);
            // If the next step needs premium and the user is free, this records an exception,
            // opens the purchase screen and stays on the current step.
            if (targetStep.requiresPremium()) {
                if (!((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium()) {
                    AppUtils3.recordException(new RuntimeException("Next clicked, but user is free. Should not happen!"));
                    AppHelpers.startPurchaseScreen(this, "weight_planner_onboarding");
                    return;
                }
            }
            // Lets the target step prepare before its fragments are created in showScreen.
            targetStep.onBeforeShow();
            showScreen(targetStep, false);
            return;
        }
        WeightPlanPresenter presenter = (WeightPlanPresenter) onboardingPresenter;
        WeightGoalState goalState = presenter.goalState;
        // The start weight minus the current entry's weight, rounded with Math.round; for example
        // 82.4 − 79.9 = 2.5 gives "3", and −2.5 gives "-2".
        weightDifference = String.valueOf(Math.round(goalState.startWeight - goalState.currentEntry.getWeight()));

        logBundle = new Bundle();
        logBundle.putString("source", source);
        logBundle.putString("value", weightDifference);
        AppUtils3.logBundleEvent(logBundle, "wp_wiz_finished");
        ((TargetWeightStore) Modules.getInstance(TargetWeightRepository.class)).setTargetWeight(presenter.goalState.targetWeight);
        ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).setHeightUnit(presenter.goalState.heightUnit);
        ((SettingsProvider) Modules.getInstance(UnitProvider2.class)).setWeightUnit(presenter.goalState.weightUnit);
        // Falls back to the current entry when no start entry was chosen, so the flow data always
        // carries an entry object.
        WeightPlanPresenter finishedPresenter = (WeightPlanPresenter) onboardingPresenter;
        WeightGoalState finishedState = finishedPresenter.goalState;
        WeightEntry startEntry = finishedState.startEntry;
        WeightEntry entry = startEntry == null ? finishedState.currentEntry : startEntry;
        flowData = new CreateGoalFlowData(entry, finishedState.startWeight, finishedState.weeklyGoal,
                finishedPresenter.goalState.objective, finishedPresenter.goalState.getWeightIndex());
        resultIntent = new Intent();
        // The flow data is wrapped through ParcelUtils under the "DATA" extra and returned with
        // result code 117.
        resultIntent.putExtra("DATA", ParcelUtils.wrap(flowData));
        setResult(117, resultIntent);
        finish();
    }

    /**
     * reverse_animation is true only for back navigation, which slides the new step in from the
     * left.
     */
    public final void showScreen(OnboardingStepController step, boolean reverse_animation) {
        boolean backVisible;
        boolean premiumTagVisible;
        ButtonState buttonState;

        // Uses the same rule as onBackNavigation, so the back button is visible exactly when
        // pressing back would show a previous step.
        backVisible = step.getPreviousKey() != null && !step.getKey().equals(firstScreenKey);
        // The last step (no next key) always takes the first branch; for example, a free user sees
        // the premium tag on the final button, but on a middle step only when the next step
        // requires premium.
        if (step.getNextKey() != null ? getScreen(step.getNextKey()).requiresPremium() : true) {
            premiumTagVisible = !((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium();
        } else {
            premiumTagVisible = false;
        }
        if (step.getNextKey() != null) {
            // A dismissable step gets a "close" button with an explicit light gray background and
            // the current theme color as its text; other steps use the plain continue label.
            if (step.isDismissable()) {
                buttonState = new ButtonState(getString(R.string.close), backVisible, premiumTagVisible,
                        getColor(R.color.light_gray), getColor(Color.getCurrent().colorRes), 0);
            } else {
                buttonState = new ButtonState(getString(R.string.continue_text), backVisible, premiumTagVisible);
            }
        } else {
            // Non-breaking space keeps the emoji on the same line as the text
            CharSequence buttonText = CommonUtils2.processEmojiText(getString(R.string.lets_go) + '\u00a0' + Emoji.ROCKET);
            // The final step's button has no next screen behind it; pressing it runs the finishing
            // branch of onNextClicked.
            buttonState = new ButtonState(buttonText, backVisible, premiumTagVisible);
        }
        NavigationPresenter navigation = this.navigationController;
        navigation.setState(buttonState);
        NavigationBinding navigationBinding = (NavigationBinding) navigation.binding;
        // From here on the button is updated from the presenter's state after setState, not from
        // the local buttonState alone.
        navigationBinding.backButton.setVisibility(((ButtonState) navigation.state).backVisible ? View.VISIBLE : View.GONE);
        navigationBinding.continueButton.setType(0);
        navigationBinding.continueButton.setVisibility(View.VISIBLE);
        CharSequence text = buttonState.text;
        navigationBinding.continueButton.setText(text);
        navigationBinding.continueButton.setIcon(((ButtonState) navigation.state).icon);
        navigationBinding.continueButton.setPremiumTagVisible(buttonState.premiumTagVisible);
        navigationBinding.continueButton.setOnPremiumClickListener(new NavigationPresenter.ClickListener(navigation, 2));
        int backgroundColor = ((ButtonState) navigation.state).color;
        // A zero color means none was given, so the current theme Color is used; only the
        // dismissable branch passes explicit colors.
        if (backgroundColor == 0) {
            navigationBinding.continueButton.setColor(Color.getCurrent());
        } else {
            navigationBinding.continueButton.setColorInt(backgroundColor);
        }
        int textColor = ((ButtonState) navigation.state).textColor;
        // A zero text color falls back to the theme's on-color resource, resolved through the
        // navigation presenter's context.
        if (textColor == 0) {
            Color color = Color.getCurrent();
            navigationBinding.continueButton.applyText(navigation.getContext().getColor(color.onColorRes), text);
        } else {
            navigationBinding.continueButton.applyText(textColor, text);
        }
        FragmentHost manager = getFragmentHost();
        // A single transaction replaces both containers, so the graphic and content fragments
        // always belong to the same step; both get the key name as tag for getCurrentScreen.
        BackStackTransaction fragmentTransaction = new BackStackTransaction(manager);
        fragmentTransaction.reorderingAllowed = true;
        fragmentTransaction.replace(((FragmentContainerBinding) binding).graphicContainer.getId(), step.createGraphicFragment(), step.getKey().name());
        // Pop animations are zero in both branches, so only these enter and exit animations play.
        if (reverse_animation) {
            fragmentTransaction.enterAnimation = R.anim.onboarding_enter_from_left;
            fragmentTransaction.exitAnimation = R.anim.onboarding_exit_to_right;
            fragmentTransaction.popEnterAnimation = 0;
            fragmentTransaction.popExitAnimation = 0;
        } else {
            fragmentTransaction.enterAnimation = R.anim.onboarding_enter_from_right;
            fragmentTransaction.exitAnimation = R.anim.onboarding_exit_to_left;
            fragmentTransaction.popEnterAnimation = 0;
            fragmentTransaction.popExitAnimation = 0;
        }
        fragmentTransaction.replace(((FragmentContainerBinding) binding).contentContainer.getId(), step.createContentFragment(), step.getKey().name());
        fragmentTransaction.commitInternal(false, true);
    }

    @Override
    public final String getScreenName() {
        return "WeightPlanOnboardingActivity";
    }

    @Override
    public final FragmentContainerBinding createBinding() {
        // Views inside the navigation layout are tracked in navigationId and reported using
        // navigationView's resources, so each error names the view that was actually being looked
        // up.
        View view = getLayoutInflater().inflate(R.layout.activity_weight_plan_onboarding, null, false);
        int i = R.id.container_content;
        FragmentContainerView contentContainer = (FragmentContainerView) ViewFinder.findChildViewById(view,
                R.id.container_content);
        if (contentContainer != null) {
            i = R.id.container_graphic;
            FragmentContainerView graphicContainer = (FragmentContainerView) ViewFinder.findChildViewById(view,
                    R.id.container_graphic);
            if (graphicContainer != null) {
                i = R.id.icon_close;
                CircleButton closeButton = (CircleButton) ViewFinder.findChildViewById(view, R.id.icon_close);
                if (closeButton != null) {
                    i = R.id.layout_header;
                    // The header is only checked to exist; no reference to it is kept in the
                    // binding.
                    if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.layout_header) != null) {
                        i = R.id.layout_navigation;
                        View navigationView = ViewFinder.findChildViewById(view, R.id.layout_navigation);
                        if (navigationView != null) {
                            int navigationId = R.id.btn_back;
                            LinearLayout backButton = (LinearLayout) ViewFinder.findChildViewById(navigationView,
                                    R.id.btn_back);
                            if (backButton != null) {
                                navigationId = R.id.btn_continue;
                                RectangleButton continueButton = (RectangleButton) ViewFinder
                                        .findChildViewById(navigationView, R.id.btn_continue);
                                if (continueButton != null) {
                                    navigationId = R.id.icon_arrow;
                                    ImageView arrowIcon = (ImageView) ViewFinder.findChildViewById(navigationView,
                                            R.id.icon_arrow);
                                    if (arrowIcon != null) {
                                        NavigationBinding navigationBinding = new NavigationBinding(
                                                (LinearLayout) navigationView, backButton, continueButton, arrowIcon);
                                        return new FragmentContainerBinding((InsetAwareRelativeLayout) view,
                                                contentContainer, graphicContainer, closeButton, navigationBinding);
                                    }
                                }
                            }
                            // Reached only when a view inside the navigation layout is missing.
                            ErrorUtils.throwNullPointer("Missing required view with ID: "
                                    .concat(navigationView.getResources().getResourceName(navigationId)));
                            return null;
                        }
                    }
                }
            }
        }
        ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onboardingPresenter = (OnboardingPresenter) Modules.getInstance(OnboardingPresenter.class);
        screenCache = new HashMap<>();
        PayloadProvider payload = new PayloadProvider(20, this);
        // Both buttons are hidden at first and become visible once showScreen applies the first
        // step's state.
        NavigationPresenter navigation = new NavigationPresenter(2, false);
        navigation.payload = payload;
        navigationController = navigation;
        NavigationBinding navigationBinding = ((FragmentContainerBinding) binding).navigation;
        navigation.binding = navigationBinding;
        View backButton = navigationBinding.backButton;
        backButton.setVisibility(View.INVISIBLE);
        RectangleButton continueButton = navigationBinding.continueButton;
        continueButton.setVisibility(View.INVISIBLE);
        // Tints the arrow icon dark gray using the navigation presenter's context.
        navigationBinding.arrowIcon.setImageDrawable(DrawableUtils.getTintedDrawable(2131231112, R.color.dark_gray, navigation.getContext()));
        // Listener indexes 0 (back), 1 (continue) and 2 (premium, set in showScreen) select which
        // action the navigation presenter runs.
        backButton.setOnClickListener(new NavigationPresenter.ClickListener(navigation, 0));
        continueButton.setOnClickListener(new NavigationPresenter.ClickListener(navigation, 1));

        ((FragmentContainerBinding) binding).closeButton.setOnClickListener(new IndexedListener(10, this));
        // The first screen is shown with the forward animation and gets a cached controller like
        // any other step.
        showScreen(getScreen(firstScreenKey), false);
        awaitingResult = false;
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        // Logged once per onCreate, so a recreated activity logs the opened event again.
        AppUtils3.logBundleEvent(bundle, "wp_wiz_opened");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Continues automatically when the user comes back premium while a result was awaited;
        // clearing the flag right after makes sure only one resume can act on it.
        if (awaitingResult && ((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium()) {
            onNextClicked();
        }
        awaitingResult = false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Both values are read back under the same keys in restoreState.
        outState.putString("SOURCE", source);
        outState.putSerializable("FIRST_SCREEN_KEY", firstScreenKey);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void navigateBack() {
        onBackNavigation();
    }

    /**
     * Goes to the previous step with the reverse animation unless this is the first screen or
     * there is no previous key; in those cases the base class handles back.
     */
    public final void onBackNavigation() {
        OnboardingStepController step = getCurrentScreen();
        WeightPlanOnboardingScreenKey previousKey = step.getPreviousKey();
        if (previousKey != null && !step.getKey().equals(firstScreenKey)) {
            showScreen(getScreen(previousKey), true);
        } else {
            super.navigateBack();
        }
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        source = savedInstanceState.getString("SOURCE");
        // Missing keys give null here; onInitialized then replaces the nulls with defaults.
        firstScreenKey = (WeightPlanOnboardingScreenKey) savedInstanceState.getSerializable("FIRST_SCREEN_KEY");
    }

    @Override
    public final void onInitialized() {
        // TextUtils.isEmpty treats both null and "" as missing, so an empty source is also
        // replaced with "n/a".
        if (TextUtils.isEmpty(source)) {
            Logger3.warn("Source is missing. Should not happen!");
            source = "n/a";
        }
        if (firstScreenKey == null) {
            Logger3.warn("First screen key is missing. Should not happen!");
            firstScreenKey = WeightPlanOnboardingScreenKey.SCREEN_1;
        }
    }
}
