package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.biometric.BiometricManager;

import com.bradevan.R;
import com.bradevan.data.entities.PinLockState;
import com.bradevan.view.custom.EmptyPlaceholderView;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;

import java.util.Locale;

import unnamed.Modules;
import unnamed.ModeSwitcher;
import unnamed.PinOptionRowBinding;
import unnamed.ActionListener;
import unnamed.AppPreferences;
import unnamed.PinDialogController;
import unnamed.ViewBinding;
import unnamed.ExportBinding;
import unnamed.PinLockStore;
import unnamed.AnalyticsScreen;
import unnamed.ComponentHost;
import unnamed.CheckedChangeListener;
import unnamed.ViewFinder;
import unnamed.ActivateClickListener;
import unnamed.PremiumClickListener;
import unnamed.FingerprintClickListener;
import unnamed.Analytics;
import unnamed.Account2;
import unnamed.PinLockSetupBinding;
import unnamed.MainThreadObservable;
import unnamed.AccountService;

/**
 * This activity lets the user to setup security configuration for the app.
 */
public class PinLockSetupActivity extends ComponentHost implements AnalyticsScreen {

    public static final int defaultIndex = 0;

    /**
     * A controller that handles the user's interactions with
     * the dialog that is displayed on top of this activity.
     */
    public PinDialogController pinDialogController;

    /**
     * A component that helps managing the user's state related to security configuration of the app.
     */
    public PinLockStore pinLockStore;

    /**
     * Provides whether the account has premium access.
     */
    public AccountService accountSettings;

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // ACTIVITY LIFECYCLE METHODS
    ///////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The header and option rows below are read from viewBinding, which this method never
        // assigns itself.
        super.onCreate(savedInstanceState);

        // initialize dependencies and setup state listener
        pinLockStore = (PinLockStore) Modules.get(PinLockStore.class);
        ((MainThreadObservable) pinLockStore).registerListener(this);
        // Resolved before the setupOption calls below, because each of them reads isPremium from
        // it.
        accountSettings = (AccountService) Modules.get(AccountService.class);

        // setup views
        ((PinLockSetupBinding) viewBinding).header.setBackClickListener(new ActionListener(22, this));

        // update view to the current state
        setupOption(((PinLockSetupBinding) viewBinding).itemFingerprint, PinLockState.FINGERPRINT);
        // Each call tags its row with its state only when the option is available. refreshOptions
        // touches only tagged rows, so an unavailable option is never checked or re-wired.
        setupOption(((PinLockSetupBinding) viewBinding).itemPinLock, PinLockState.ONLY_PIN_LOCK);
        setupOption(((PinLockSetupBinding) viewBinding).itemOff, PinLockState.OFF);
    }

    /**
     * Removes the listener registered in onCreate, so the store stops notifying this activity once
     * it is gone.
     */
    @Override
    public final void onDestroy() {
        ((MainThreadObservable) pinLockStore).removeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads the stored state and premium flag every time the screen returns, so the
        // selection matches changes made while it was away.
        updateView();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // pinDialogController stays null until showCreatePinDialog has run once. Its dialog may
        // also be null, so both are checked before dismissing.
        PinDialogController controller = this.pinDialogController;
        if (controller != null) {
            controller.dismiss();
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // HELPER METHODS
    ///////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_pin_lock_setup, null, false);
        // id always holds the resource currently being looked up, so the failure below names the
        // first missing view.
        int id = R.id.bottom_button;
        RectangleButton bottomButton = (RectangleButton) ViewFinder.findChildViewById(view, R.id.bottom_button);
        if (bottomButton != null) {
            id = R.id.header;
            HeaderView header = (HeaderView) ViewFinder.findChildViewById(view, R.id.header);
            if (header != null) {
                id = R.id.item_fingerprint;
                View fingerprintView = ViewFinder.findChildViewById(view, R.id.item_fingerprint);
                if (fingerprintView != null) {
                    PinOptionRowBinding itemFingerprint = PinOptionRowBinding.bind(fingerprintView);
                    id = R.id.item_off;
                    View offView = ViewFinder.findChildViewById(view, R.id.item_off);
                    if (offView != null) {
                        PinOptionRowBinding itemOff = PinOptionRowBinding.bind(offView);
                        id = R.id.item_pin_lock;
                        View pinLockView = ViewFinder.findChildViewById(view, R.id.item_pin_lock);
                        if (pinLockView != null) {
                            PinOptionRowBinding itemPinLock = PinOptionRowBinding.bind(pinLockView);
                            id = R.id.items;
                            LinearLayout items = (LinearLayout) ViewFinder.findChildViewById(view, R.id.items);
                            if (items != null) {
                                id = R.id.layout_empty;
                                EmptyPlaceholderView layoutEmpty = (EmptyPlaceholderView) ViewFinder.findChildViewById(view,
                                        R.id.layout_empty);
                                if (layoutEmpty != null) {
                                    return new PinLockSetupBinding((RelativeLayout) view, bottomButton, header,
                                            itemFingerprint, itemOff, itemPinLock, items, layoutEmpty);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required lookups returned null; id names that view.
        ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // HELPER METHODS TO HANDLE VIEW
    ///////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Updates the views' content based on the user's current security config (pin lock state)
     * and account state.
     */
    public final void updateView() {
        // The selection and premium overlays are rebuilt from stored values, not from what the
        // radio buttons currently show.
        refreshOptions(((ExportBinding) pinLockStore).currentState(), ((Account2) accountSettings).isPremium());
    }

    /**
     * Populates a pin lock state item in the list of items on the main UI of this activity
     * based on the user's states: security state, account state.
     * @param binding The {@link ActivityState} to populate.
     * @param state Represents a possible state of security options for app's UI to render.
     */
    public final void setupOption(final PinOptionRowBinding binding, final PinLockState state) {
        View layout = (RelativeLayout) binding.root;
        // An unavailable option is hidden and left untagged, so later refreshes skip it.
        if (state.isAvailable(PinLockSetupActivity.this)) {
            // The premium flag is captured now for this row's checked listener. refreshOptions
            // later replaces that listener with one built from the flag it receives.
            final boolean signedIn = ((Account2) accountSettings).isPremium();
            layout.setVisibility(View.VISIBLE);
            // The tag is how refreshOptions finds this row and learns which state it stands for.
            layout.setTag(state);

            ((TextView) binding.title).setVisibility(View.GONE);
            TextView description = (TextView) binding.description;
            int textResId;
            // devices that may offer biometrics other than fingerprint get the generic text
            if (PinLockState.FINGERPRINT.equals(state)) {
                // Without the fingerprint feature, the generic biometric text is always used.
                if (getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
                    int status = BiometricManager.from(this).canAuthenticate(15);
                    if (12 != status && -2 != status && !getPackageManager().hasSystemFeature("android.hardware.biometrics.face")
                            && !getPackageManager().hasSystemFeature("android.hardware.biometrics.iris")) {
                        textResId = state.labelResId;
                    } else {
                        textResId = R.string.allow_any_biometric_access;
                    }
                } else {
                    textResId = R.string.allow_any_biometric_access;
                }
            } else {
                textResId = state.labelResId;
            }
            description.setText(textResId);

            ((RadioButton) binding.checkable).setOnCheckedChangeListener(new CheckedChangeListener(this, state, signedIn, 1));
            layout.setOnClickListener(new FingerprintClickListener(binding, 0));
            ((FrameLayout) binding.overlay).setOnClickListener(new PremiumClickListener(this, 1));
        } else {
            // Hidden rows get no tag and no listeners.
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the pin lock state selected in the options. A PIN is asked for when none
     * exists yet; switching between PIN and fingerprint only changes the state.
     * @param state User-provided selected security state from the options in the UI.
     * @param signedIn Whether the account has premium access.
     */
    public final void selectPinLockState(final PinLockState state, final boolean signedIn) {
        // The tapped option is shown as selected right away. It may be reverted below when a PIN
        // still has to be created.
        refreshOptions(state, signedIn);

        // Selecting the state that is already stored changes nothing beyond the refresh above.
        final PinLockState currentState = ((ExportBinding) pinLockStore).currentState();
        if (!currentState.equals(state)) {
            if (PinLockState.OFF.equals(state)) {

                // here, we clear the stored pin
                AppPreferences.put(AppPreferences.pin, null);
                // The stored PIN is cleared before OFF is saved, so a later activation has to
                // create a new PIN.
                savePinLockState(state);

            } else if (PinLockState.ONLY_PIN_LOCK.equals(state)) {

                // a pin already exists when fingerprint is active, so just switch
                if (PinLockState.FINGERPRINT.equals(currentState)) {
                    // Switching between PIN and fingerprint keeps the existing PIN and saves at
                    // once.
                    refreshOptions(state, signedIn);
                    savePinLockState(state);
                    return;
                }
                // The selection goes back to the stored state while the dialog is pending. Nothing
                // is saved here.
                refreshOptions(currentState, signedIn);
                showCreatePinDialog(state, signedIn);

            } else if (PinLockState.FINGERPRINT.equals(state)) {

                // a pin already exists when pin lock is active, so just switch
                if (PinLockState.ONLY_PIN_LOCK.equals(currentState)) {
                    refreshOptions(state, signedIn);
                    savePinLockState(state);
                    return;
                }
                // Same as the PIN branch: the stored state stays selected and nothing is saved
                // until the dialog flow runs.
                refreshOptions(currentState, signedIn);
                showCreatePinDialog(state, signedIn);
            }
        }
    }

    /**
     * Changes the radio button selection on the options of security settings.
     * @param state The newly selected option specified by user.
     * @param signedIn Whether the account has premium access.
     */
    public final void refreshOptions(final PinLockState state, final boolean signedIn) {
        // check the selected option's radio button and uncheck the others
        for (int i = 0; i < ((PinLockSetupBinding) viewBinding).items.getChildCount(); i++) {
            final View listItemView = ((PinLockSetupBinding) viewBinding).items.getChildAt(i);
            if (listItemView.getTag() instanceof PinLockState) {
                final PinLockState itemState = (PinLockState) listItemView.getTag();

                CompoundButton radioButton = (CompoundButton) listItemView.findViewById(R.id.checkable);
                // The listener is detached first, because setChecked would otherwise fire it for
                // this programmatic change.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(state.equals(listItemView.getTag()));
                radioButton.setOnCheckedChangeListener(
                        new CheckedChangeListener(this, itemState, signedIn, 0));

                // The overlay covers every non-OFF row for accounts without premium access. The
                // OFF row is never covered.
                listItemView.findViewById(R.id.overlay).setVisibility(
                        (signedIn || PinLockState.OFF.equals(itemState)) ? View.GONE : View.VISIBLE);
            }
        }

        // update UI based on newly selected option
        if (PinLockState.OFF.equals(state)) {
            ((PinLockSetupBinding) viewBinding).layoutEmpty.setTitle(R.string.pin_lock_not_active);
            ((PinLockSetupBinding) viewBinding).layoutEmpty.setIcon(R.drawable.pin_lock_disabled);
        } else {
            ((PinLockSetupBinding) viewBinding).layoutEmpty.setTitle(R.string.pin_lock_active);
            ((PinLockSetupBinding) viewBinding).layoutEmpty.setIcon(R.drawable.pin_lock_green);
        }

        // The activate button appears only while the lock is OFF.
        if (PinLockState.OFF.equals(state)) {
            ((PinLockSetupBinding) viewBinding).bottomButton.setVisibility(View.VISIBLE);
            ((PinLockSetupBinding) viewBinding).bottomButton.setType(0);
            ((PinLockSetupBinding) viewBinding).bottomButton.setText(R.string.activate_pin_lock);
            ((PinLockSetupBinding) viewBinding).bottomButton.setOnClickListener(new ActivateClickListener(this, signedIn));
        } else {
            ((PinLockSetupBinding) viewBinding).bottomButton.setVisibility(View.GONE);
        }
        ((PinLockSetupBinding) viewBinding).bottomButton.setPremiumTagVisible(!signedIn);
        ((PinLockSetupBinding) viewBinding).bottomButton.setOnPremiumClickListener(
                new PremiumClickListener(this, 0));
    }

    /**
     * Saves the newly updated state of user's selection on any of the available options
     * of the activity's UI and logs it.
     * @param state User-provided selected security state from the options in the UI.
     */
    public final void savePinLockState(final PinLockState state) {
        ((ExportBinding) pinLockStore).setPinLockState(state);

        // Disabling is logged without parameters. Enabling also logs which state was chosen.
        if (PinLockState.OFF.equals(state)) {
            Analytics.logSimpleEvent("pin_lock_disabled");
            return;
        }
        final Bundle bundle = new Bundle();
        // Locale.ROOT keeps the lowercasing independent of the device language. For example,
        // ONLY_PIN_LOCK becomes "only_pin_lock".
        bundle.putString("type", state.name().toLowerCase(Locale.ROOT));
        Analytics.logBundleEvent(bundle, "pin_lock_enabled");
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////
    // HELPER METHODS DEALING WITH USING PIN LOCK
    ///////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Starts showing dialog that guides the user to create their pin.
     * @param state User-provided selected security state from the options in the UI.
     * @param signedIn Whether the account has premium access.
     */
    public final void showCreatePinDialog(final PinLockState state, final boolean signedIn) {
        final PinLockState currentState = ((ExportBinding) pinLockStore).currentState();

        // The dialog is built only while the stored state is OFF. In every other state this method
        // does nothing.
        if (PinLockState.OFF.equals(currentState)) {
            // Every dialog starts a fresh controller, with both PIN entries empty and on the first
            // step. It is kept in the field so onStop can dismiss its dialog.
            PinDialogController controller = new PinDialogController(this, state, signedIn);
            pinDialogController = controller;
            controller.show();
        }
    }

    /**
     * Fixed name reported to analytics for this screen.
     */
    @Override
    public final String getScreenName() { return "PinLockSetupActivity"; }
}
