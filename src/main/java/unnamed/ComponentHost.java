package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's screens: keeps the view binding that createBinding built, reports the screen
 * to analytics, sends the user to PinActivity while a PIN is set and the app is still locked, and
 * routes back presses through navigateBack.
 */
public abstract class ComponentHost extends BaseActivity implements AnalyticsScreen, MainThreadObservable.Listener {
    /** The binding created in onCreate (the same object as binding). */
    public ViewBinding viewBinding;
    /** The insets controller of this screen, available after onCreate. */
    public ActivityState activityState;
    /** The PIN lock store; its unlocked flag is set by PinActivity. */
    public Object lockState;
    /** The scroll view whose bottom padding follows the navigation bar. */
    public View scrollContainer;
    private FragmentHost fragmentHost;
    private ModelStore modelStore;

    @Override
    public abstract String getScreenName();

    /** Called when a store this screen listens to has changed; screens showing stored data reload it. */
    @Override
    public void refreshData() {
    }

    /** Screens build their binding under one of these names; the first one overridden is used. */
    @Override
    public ViewBinding createBinding() {
        return createViewBinding();
    }

    public ViewBinding createViewBinding() {
        return inflateBinding();
    }

    public ViewBinding inflateBinding() {
        throw new IllegalStateException(getClass().getSimpleName() + " does not build a view binding");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        lockState = Modules.getInstance(PinLockStore.class);
        super.onCreate(savedInstanceState);
        viewBinding = binding;
        activityState = insetsController;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLocked()) {
            // The screen the user wanted is opened again once the PIN has been entered.
            // By name: PinActivity opens MainActivity, which is itself a ComponentHost.
            Intent intent = new Intent().setClassName(this, "com.bradevan.view.activities.PinActivity");
            intent.putExtra("INTENT_TO_NAVIGATE", getIntent());
            startActivity(intent);
            finish();
            return;
        }
        Bundle params = new Bundle();
        params.putString("name", getScreenName());
        Analytics.logEvent(params, "screen_visited");
    }

    /** True while a PIN is set and it has not been entered since the app was opened. */
    public final boolean isLocked() {
        return AppPreferences.get(AppPreferences.LOCK_CODE) != null && !((LockState) lockState).unlocked;
    }

    /** Binding views of the screen: the navigation bar scrim and the scroll container's inset. */
    public final void setupScreen() {
        applyNavigationBarScrim();
        if (scrollContainer != null) {
            addBottomPaddingInset(scrollContainer);
        }
    }

    public final void initBinding() {
        setupScreen();
    }

    public final void initContentView() {
        setupScreen();
    }

    public final void setupContentView() {
        setupScreen();
    }

    public final void initializeViews() {
        setupScreen();
    }

    /** The view whose bottom padding keeps its content above the navigation bar. */
    public final void setScrollContainer(View scrollView) {
        scrollContainer = scrollView;
    }

    /** Registers the scroll view and sets up the screen around it. */
    public final void setupScrollView(View scrollView) {
        setScrollContainer(scrollView);
        setupScreen();
    }

    /** A close button below the status bar that leaves the screen. */
    public final void setupCloseButton(View closeButton) {
        addTopMarginInset(closeButton);
        closeButton.setOnClickListener(view -> navigateBack());
    }

    /** Back presses (and the header's back arrow) end here; screens override it to ask first. */
    public void navigateBack() {
        super.performUpdate();
    }

    public final void closeScreen() {
        navigateBack();
    }

    @Override
    public void performUpdate() {
        navigateBack();
    }

    public final FragmentHost getFragmentHost() {
        if (fragmentHost == null) {
            fragmentHost = new FragmentHost(getSupportFragmentManager());
        }
        return fragmentHost;
    }

    /** Back presses that a screen handles itself come here when the screen is idle; the press then goes on as usual. */
    public void onBackPressedIfIdle() {
        performUpdate();
    }

    public final void addBackPressHandler(androidx.activity.OnBackPressedCallback handler) {
        getOnBackPressedDispatcher().addCallback(this, handler);
    }

    public final FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }

    /** The view models of this screen that ModelProvider creates (shared with its fragments). */
    public final ModelStore getModelStore() {
        if (modelStore == null) {
            modelStore = new ModelStore(getViewModelStore());
        }
        return modelStore;
    }

    /**
     * Registers an activity-result request (androidx registerForActivityResult; call it in onCreate).
     * Of the two arguments, the ActivityResultContract is the contract and the other one receives the
     * result; a ResultContract built with its host is contract and receiver at once.
     */
    @SuppressWarnings("unchecked")
    public final ResultLauncher registerForResult(Object callback, Object contract) {
        final boolean contractFirst = !(contract instanceof ActivityResultContract);
        final ActivityResultContract<Object, Object> resultContract =
                (ActivityResultContract<Object, Object>) (contractFirst ? callback : contract);
        final Object receiver = contractFirst && isResultReceiver(contract) ? contract : callback;
        final ActivityResultLauncher<Object> launcher =
                registerForActivityResult(resultContract, result -> deliverResult(receiver, result));
        return new ResultLauncher() {
            @Override
            public void launch(Object input) {
                launcher.launch(input);
            }

            @Override
            public void unregister() {
                launcher.unregister();
            }
        };
    }

    public final ResultLauncher registerResultLauncher(Object callback, Object contract) {
        return registerForResult(callback, contract);
    }

    private static boolean isResultReceiver(Object target) {
        return target instanceof ActivityResultCallback || target instanceof ActivityResultListener
                || target instanceof ResultCallback2 || target instanceof ResultCallback;
    }

    /** Hands a result to whichever result interface the receiver has. */
    @SuppressWarnings("unchecked")
    private static void deliverResult(Object receiver, Object result) {
        if (receiver instanceof ActivityResultCallback) {
            ((ActivityResultCallback<Object>) receiver).onActivityResult(result);
        } else if (receiver instanceof ActivityResultListener) {
            ((ActivityResultListener) receiver).accept(result);
        } else if (receiver instanceof ResultCallback2) {
            ((ResultCallback2<Object>) receiver).onResult(result);
        } else if (receiver instanceof ResultCallback) {
            ((ResultCallback) receiver).onResult(result);
        }
    }
}
