/*
 * Gates entry behind a four-digit PIN and, when the stored lock state is FINGERPRINT, a biometric
 * prompt. onCreate turns the saved PIN into a digit list, wires each keypad key to onDigit or
 * onRefresh, and prepares a BiometricHelper. onResume checks again whether biometrics can be used
 * and launches the prompt. Typed digits collect in enteredPin until four are present and are then
 * compared with correctPin; a match runs unlock, which marks the shared PinLockStore unlocked,
 * stops its timer and opens the next screen. navigationIntent is carried across recreation through
 * onSaveInstanceState and restoreState.
 */
package com.bradevan.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.bradevan.R;
import com.bradevan.data.entities.PinLockState;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppPreferences;
import unnamed.Analytics;
import unnamed.AuthCallback;
import unnamed.BaseActivity;
import unnamed.BiometricHelper;
import unnamed.ExportBinding;
import unnamed.KeyClickListener;
import unnamed.Logger3;
import unnamed.ModeSwitcher;
import unnamed.Modules;
import unnamed.PinDots;
import unnamed.PinKeyListener;
import unnamed.PinLockStore;
import unnamed.ShakeListener;
import unnamed.ViewBinding;
import unnamed.ViewFinder;

public class PinActivity extends BaseActivity implements PinKeyListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The store is fetched first because both the lock-state check below and unlock later read
        // it through its ExportBinding view.
        pinLockStore = (PinLockStore) Modules.getInstance(PinLockStore.class);
        String pin;
        // Each character becomes one list entry, e.g. "0429" gives [0, 4, 2, 9]. onDigit compares
        // only once exactly four digits are entered, so only a stored PIN of exactly four digits
        // can match.
        if ((pin = (String) AppPreferences.get(AppPreferences.pin)) != null) {
            for (Character ch : pin.toCharArray()) {
                int temp = Character.getNumericValue(ch);
                correctPin.add(temp);
            }
        } else {
            // With no stored PIN, correctPin stays empty, so no four-digit entry is ever equal to
            // it.
            Logger3.warn("Pin should not be empty at this point. Suspicious!");
        }

        ViewGroup dotIndicatorBox = this.findViewById(R.id.dots_box);
        // The dots show only a count, which is updated after every change to enteredPin.
        dotsIndicator = new PinDots(dotIndicatorBox);

        ViewGroup keyboardView = this.findViewById(R.id.pin_keyboard);
        // Each digit key enters its digit; the delete key removes the last one. Key presses call
        // back into onDigit and onRefresh on this activity.
        int[] keyIds = {R.id.no_0, R.id.no_1, R.id.no_2, R.id.no_3, R.id.no_4, R.id.no_5, R.id.no_6,
                R.id.no_7, R.id.no_8, R.id.no_9};
        // The array index is passed as the digit, so keyIds must stay ordered from no_0 to no_9.
        for (int digit = 0; digit < keyIds.length; digit++) {
            keyboardView.findViewById(keyIds[digit]).setOnClickListener(new KeyClickListener(this, digit));
        }
        // -1 is used for the delete key because it lies outside the 0 to 9 range of real digits.
        keyboardView.findViewById(R.id.delete).setOnClickListener(new KeyClickListener(this, -1));

        PinLockState lockState = ((ExportBinding) pinLockStore).getPinLockState();
        View fingerprintBox = (ViewGroup) findViewById(R.id.box_fingerprint);
        // The comparison is made on the constant, so a null lock state just counts as not
        // fingerprint. In that case the box is hidden and biometricHelper stays null.
        boolean fingerprintEnabled = PinLockState.FINGERPRINT.equals(lockState);
        fingerprintBox.setVisibility(fingerprintEnabled ? View.VISIBLE : View.GONE);
        if (fingerprintEnabled) {
            // 15 = BIOMETRIC_STRONG
            int authenticators = 15;
            // The main-thread executor is passed so the prompt's callbacks run on the UI thread,
            // where they may touch the views handed to the helper.
            BiometricHelper helper = new BiometricHelper(this, authenticators, ContextCompat.getMainExecutor(this));
            int status = BiometricManager.from(this).canAuthenticate(authenticators);
            // 12: no biometric hardware, -2: unsupported
            if (12 != status && -2 != status) {
                // fingerprintBox is set only on this branch. onResume requires it to be non-null,
                // so a helper built when the status is 12 or -2 never shows a prompt.
                helper.fingerprintBox = fingerprintBox;
                // Only the icon is hidden; the text view is passed to the helper so it can show
                // status in the colour set next.
                fingerprintBox.findViewById(R.id.ic_fingerprint).setVisibility(View.GONE);
                helper.fingerprintText = (TextView) fingerprintBox.findViewById(R.id.text_fingerprint);
                helper.setStatusColor(R.color.black, null);
            } else {
                fingerprintBox.setVisibility(View.GONE);
            }
            // Stored even when biometrics are unavailable; onResume relies on the null
            // fingerprintBox to skip it.
            biometricHelper = helper;
        }
    }

    /**
     * Non-null only when the lock state was FINGERPRINT at onCreate.
     */
    public BiometricHelper biometricHelper;

    @Override
    public final void onResume() {
        super.onResume();

        BiometricHelper helper = this.biometricHelper;
        if (helper != null && helper.fingerprintBox != null) {
            // Checked on every resume, so the box is hidden whenever authentication has stopped
            // being possible since onCreate. Only status 0 shows the prompt.
            if (BiometricManager.from(this).canAuthenticate(helper.authenticators) == 0) {
                // Shown again because an earlier resume may have hidden it.
                helper.fingerprintBox.setVisibility(View.VISIBLE);
                BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                        .setTitle(getString(R.string.touch_id_reason))
                        .setNegativeButtonText(getString(R.string.cancel))
                        .setAllowedAuthenticators(helper.authenticators)
                        .build();
                // Fragment transactions are not attempted after the state is saved; the prompt is
                // then skipped for this resume.
                if (!getSupportFragmentManager().isStateSaved()) {
                    // A new prompt is built on every qualifying resume. AuthCallback receives the
                    // helper that holds the views and authenticators.
                    new BiometricPrompt(this, helper.executor, new AuthCallback(helper)).authenticate(promptInfo);
                }
            } else {
                helper.fingerprintBox.setVisibility(View.GONE);
            }
        }

        // Logged on every resume, whether or not a prompt was shown.
        Bundle params = new Bundle();
        params.putString("name", "PinActivity");
        Analytics.logBundleEvent(params, "screen_visited");
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // navigationIntent may be null here, and then null is what gets stored.
        savedInstanceState.putParcelable("INTENT_TO_NAVIGATE", navigationIntent);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // Reads back the value written in onSaveInstanceState. If nothing was saved it is null,
        // and startNextActivity then falls back to MainActivity.
        navigationIntent = savedInstanceState.getParcelable("INTENT_TO_NAVIGATE");
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent. Each lookup below checks a required view, and any that is
        // missing is reported by its full resource name.
        final View rootView = getLayoutInflater().inflate(R.layout.activity_pin, null, false);
        final View pin_keyboard = ViewFinder.findChildViewById(rootView, R.id.pin_keyboard);
        if (pin_keyboard == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pin_keyboard)));
            return null;
        }
        RelativeLayout delete = ViewFinder.findChildViewById(pin_keyboard, R.id.delete);
        if (delete == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.delete)));
            return null;
        }
        RelativeLayout no_0 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_0);
        if (no_0 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_0)));
            return null;
        }
        RelativeLayout no_1 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_1);
        if (no_1 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_1)));
            return null;
        }
        RelativeLayout no_2 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_2);
        if (no_2 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_2)));
            return null;
        }
        TextView no_2_text = ViewFinder.findChildViewById(pin_keyboard, R.id.no_2_text);
        if (no_2_text == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_2_text)));
            return null;
        }
        RelativeLayout no_3 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_3);
        if (no_3 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_3)));
            return null;
        }
        TextView no_3_text = ViewFinder.findChildViewById(pin_keyboard, R.id.no_3_text);
        if (no_3_text == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_3_text)));
            return null;
        }
        RelativeLayout no_4 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_4);
        if (no_4 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_4)));
            return null;
        }
        TextView no_4_text = ViewFinder.findChildViewById(pin_keyboard, R.id.no_4_text);
        if (no_4_text == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_4_text)));
            return null;
        }
        RelativeLayout no_5 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_5);
        if (no_5 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_5)));
            return null;
        }
        TextView no_5_text = ViewFinder.findChildViewById(pin_keyboard, R.id.no_5_text);
        if (no_5_text == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_5_text)));
            return null;
        }
        RelativeLayout no_6 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_6);
        if (no_6 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_6)));
            return null;
        }
        TextView no_6_text = ViewFinder.findChildViewById(pin_keyboard, R.id.no_6_text);
        if (no_6_text == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_6_text)));
            return null;
        }
        RelativeLayout no_7 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_7);
        if (no_7 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_7)));
            return null;
        }
        TextView no_7_text = ViewFinder.findChildViewById(pin_keyboard, R.id.no_7_text);
        if (no_7_text == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_7_text)));
            return null;
        }
        RelativeLayout no_8 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_8);
        if (no_8 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_8)));
            return null;
        }
        TextView no_8_text = ViewFinder.findChildViewById(pin_keyboard, R.id.no_8_text);
        if (no_8_text == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_8_text)));
            return null;
        }
        RelativeLayout no_9 = ViewFinder.findChildViewById(pin_keyboard, R.id.no_9);
        if (no_9 == null) {
            ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_9)));
            return null;
        }
        TextView no_9_text = ViewFinder.findChildViewById(pin_keyboard, R.id.no_9_text);
        // This is the last check. The binding is returned only after every required view was
        // found, and it exposes nothing but the root view.
        if (no_9_text != null) {
            return () -> rootView;
        }
        ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(pin_keyboard.getResources().getResourceName(R.id.no_9_text)));
        return null;
    }

    @Override
    public final void onDigit(int digit) {
        // Once four digits are held, further presses are dropped until onRefresh shortens the
        // list.
        if (enteredPin.size() < 4) {
            enteredPin.add(digit);
            dotsIndicator.setEnteredDigits(enteredPin.size());
        } else {
            return;
        }
        // ArrayList.equals compares element by element in order. For example, correct [1,2,3,4]
        // with entered [1,2,3,5] fails and triggers the shake, while [1,2,3,4] unlocks.
        if (enteredPin.size() == 4) {
            if (correctPin.equals(enteredPin)) {
                unlock();
            } else {
                // enteredPin is not cleared here, so it stays at four entries and new digits are
                // ignored until it is shortened.
                dotsIndicator.shake(new ShakeListener(this));
            }
        }
    }

    @Override
    public final void onRefresh() {
        // An empty list is left as is, so pressing delete with nothing entered does nothing.
        if (enteredPin.size() > 0) {
            // The argument is an int, so this removes by position (the last digit), not by value.
            enteredPin.remove(enteredPin.size()-1);
            dotsIndicator.setEnteredDigits(enteredPin.size());
        }
    }

    /**
     * Marks the store unlocked, cancels its pending timer, and opens the next screen. The activity
     * is finished so that going back does not return to the PIN screen.
     */
    public final void unlock() {
        ExportBinding store = (ExportBinding) pinLockStore;
        // Set on the shared store so that other code reading it sees the lock as open.
        store.unlocked = true;
        TimerTask task = store.timerTask;
        if (task != null) {
            // The task and the timer are cancelled separately, and either may be null if none was
            // scheduled.
            task.cancel();
        }
        Timer timer = store.timer;
        if (timer != null) {
            timer.cancel();
        }
        startNextActivity();
        finish();
    }

    private void startNextActivity() {
        // Opens the saved destination if there is one, otherwise MainActivity; unlock then
        // finishes this activity.
        if (navigationIntent != null) {
            startActivity(navigationIntent);
        } else {
            startActivity(new Intent(PinActivity.this, MainActivity.class));
        }
    }

    /**
     * Shared module instance, read as ExportBinding for its lock state, unlocked flag and timer
     * fields.
     */
    public PinLockStore pinLockStore;
    /**
     * Filled once in onCreate and not changed afterwards; it is what a full entry is compared
     * against.
     */
    public final ArrayList<Integer> correctPin = new ArrayList<>();
    /**
     * Digits typed so far, in order, never more than four.
     */
    public final ArrayList<Integer> enteredPin = new ArrayList<>();
    public PinDots dotsIndicator;
    /**
     * Destination after unlocking. It is kept across recreation, and when null the app goes to
     * MainActivity.
     */
    public Intent navigationIntent;
}
