/*
 * Exercises the PIN lock across the setup screen, the lock screen and the main screen with
 * Robolectric. Helpers tap digit keys on a given keyboard view, then advance the main looper one
 * second so timed UI steps finish. pinLocked writes the PIN and lock state directly into
 * preferences and the lock store. Premium is granted through onPremiumRestored on the account
 * service implementation. The application's started-activity queue is read to follow each
 * navigation.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.PinLockState;
import com.bradevan.view.activities.purchase.PurchaseDefaultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.time.Duration;

import unnamed.AccountService;
import unnamed.AccountServiceImpl;
import unnamed.AppPreferences;
import unnamed.ExportBinding;
import unnamed.Modules;
import unnamed.PinLockSetupBinding;
import unnamed.PinLockStore;

/** The PIN lock: set on the lock screen, asked for when the app opens, and passed with the right PIN. */
@RunWith(RobolectricTestRunner.class)
public class PinActivityTest {

    /**
     * Maps each character to its digit's key id by c - '0', so "2580" taps no_2, no_5, no_8 and
     * no_0. The pin must therefore hold digits only.
     */
    private static void type(View keys, String pin) {
        final int[] ids = {R.id.no_0, R.id.no_1, R.id.no_2, R.id.no_3, R.id.no_4, R.id.no_5, R.id.no_6,
                R.id.no_7, R.id.no_8, R.id.no_9};
        for (char c : pin.toCharArray()) {
            keys.findViewById(ids[c - '0']).performClick();
        }
        // The one-second idle runs callbacks posted after the last tap, such as the move to the
        // confirmation step or the PIN check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The PIN, typed and typed again to confirm it, on the setup screen's PIN dialog. */
    private static void typeAndConfirm(PinLockSetupActivity activity, String pin) {
        // The first call enters the PIN and the second confirms it. Each call ends with its own
        // idle, so the dialog switches steps in between.
        type(activity.pinDialogController.view, pin);
        type(activity.pinDialogController.view, pin);
    }

    /** The app is locked with the PIN alone (no fingerprint). */
    private static void pinLocked(String pin) {
        // The stored PIN and lock state are set directly, without going through the setup screen.
        AppPreferences.put(AppPreferences.pin, pin);
        ((ExportBinding) Modules.getInstance(PinLockStore.class)).setPinLockState(PinLockState.ONLY_PIN_LOCK);
    }

    @Test
    public void aPinSetOnTheLockScreenLocksTheMainScreenUntilItIsEntered() {
        Application app = ApplicationProvider.getApplicationContext();
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        // The PIN lock is a premium feature: paid only here, by the test.
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        try (ActivityScenario<PinLockSetupActivity> setup = ActivityScenario.launch(PinLockSetupActivity.class)) {
            setup.onActivity(activity -> {
                ((PinLockSetupBinding) activity.viewBinding).bottomButton.findViewById(R.id.background).performClick();
                // The bottom button tapped just before opens the PIN dialog whose view
                // typeAndConfirm types into.
                typeAndConfirm(activity, "2580");
            });
        }
        // Read after the setup scenario has closed, so everything it stored is in place.
        assertEquals("2580", AppPreferences.get(AppPreferences.pin));
        assertEquals(PinLockState.ONLY_PIN_LOCK, ((ExportBinding) Modules.getInstance(PinLockStore.class)).getPinLockState());

        // Opening the app now shows the PIN screen instead of the main screen.
        ActivityScenario.launch(MainActivity.class).onActivity(main -> assertTrue(main.isFinishing()));
        // The main screen finished at once and started the PIN screen. That intent is taken from
        // the application's queue and launched itself.
        Intent pinScreen = shadowOf(app).getNextStartedActivity();
        assertEquals(PinActivity.class.getName(), pinScreen.getComponent().getClassName());
        try (ActivityScenario<Activity> pin = ActivityScenario.launch(pinScreen)) {
            // A wrong four-digit PIN starts nothing.
            pin.onActivity(activity -> type(activity.findViewById(R.id.pin_keyboard), "1111"));
            assertNull(shadowOf(app).getNextStartedActivity());
            pin.onActivity(activity -> {
                // Four deletes, one per digit, empty the entry, so the next four taps form the
                // whole PIN.
                activity.findViewById(R.id.delete).performClick();
                activity.findViewById(R.id.delete).performClick();
                activity.findViewById(R.id.delete).performClick();
                activity.findViewById(R.id.delete).performClick();
                type(activity.findViewById(R.id.pin_keyboard), "2580");
            });
        }
        // With the right PIN, the lock screen starts the main screen, which then reaches RESUMED
        // instead of finishing.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Lifecycle.State.RESUMED, ActivityScenario.launch(next).getState());

        // Turned off on the setup screen, the lock is gone.
        try (ActivityScenario<PinLockSetupActivity> setup = ActivityScenario.launch(PinLockSetupActivity.class)) {
            // Tapping the off item sets the lock state to OFF.
            setup.onActivity(activity -> ((PinLockSetupBinding) activity.viewBinding).itemOff.root.performClick());
        }
        assertEquals(PinLockState.OFF, ((ExportBinding) Modules.getInstance(PinLockStore.class)).getPinLockState());
    }

    @Test
    public void aFourthDigitDeletedAtOnceIsTypedAgainBeforeTheConfirmation() {
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        try (ActivityScenario<PinLockSetupActivity> setup = ActivityScenario.launch(PinLockSetupActivity.class)) {
            setup.onActivity(activity -> {
                ((PinLockSetupBinding) activity.viewBinding).bottomButton.findViewById(R.id.background).performClick();
                final View keys = activity.pinDialogController.view;
                // A slip on the fourth digit, deleted before the confirmation step shows, then corrected.
                for (int id : new int[]{R.id.no_2, R.id.no_5, R.id.no_8, R.id.no_1, R.id.delete}) {
                    keys.findViewById(id).performClick();
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                type(keys, "0");
                type(keys, "2580");
            });
        }
        assertEquals("2580", AppPreferences.get(AppPreferences.pin));
    }

    @Test
    public void aWrongPinShakesTheDotsAndThenClearsThem() {
        pinLocked("2580");
        try (ActivityScenario<PinActivity> pin = ActivityScenario.launch(PinActivity.class)) {
            pin.onActivity(activity -> {
                // Three digits are typed, then the fourth is clicked with no idle, so the shake
                // animation is still running when it is checked.
                type(activity.findViewById(R.id.pin_keyboard), "111");
                activity.findViewById(R.id.no_1).performClick();
                assertNotNull(activity.dotsIndicator.container.getAnimation());
                // All four digits stay entered while the dots shake.
                assertEquals(4, activity.enteredPin.size());
                // When the shake ends, the entered digits are cleared for a new try.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertTrue(activity.enteredPin.isEmpty());
            });
        }
    }

    @Test
    public void aFreeUserIsSentToPurchaseAndAPaidUserCanChooseFingerprint() {
        Application app = ApplicationProvider.getApplicationContext();
        // The fingerprint feature and a biometric manager that can authenticate are faked for this
        // test.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        try (ActivityScenario<PinLockSetupActivity> setup = ActivityScenario.launch(PinLockSetupActivity.class)) {
            setup.onActivity(activity -> ((PinLockSetupBinding) activity.viewBinding).itemFingerprint.overlay.performClick());
        }
        // A free user tapping the fingerprint item's overlay is sent to the purchase screen.
        assertEquals(PurchaseDefaultActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ((AccountServiceImpl) Modules.getInstance(AccountService.class)).onPremiumRestored();
        try (ActivityScenario<PinLockSetupActivity> setup = ActivityScenario.launch(PinLockSetupActivity.class)) {
            setup.onActivity(activity -> {
                ((PinLockSetupBinding) activity.viewBinding).itemFingerprint.root.performClick();
                // A confirmation that differs starts both steps over.
                type(activity.pinDialogController.view, "2468");
                // 1357 does not confirm 2468, so both steps start over; the 1379 typed twice
                // afterwards is the PIN that gets stored.
                type(activity.pinDialogController.view, "1357");
                typeAndConfirm(activity, "1379");
            });
        }
        assertEquals("1379", AppPreferences.get(AppPreferences.pin));
        // Confirming a PIN after choosing the fingerprint item sets the state to FINGERPRINT.
        assertEquals(PinLockState.FINGERPRINT, ((ExportBinding) Modules.getInstance(PinLockStore.class)).getPinLockState());
    }

    @Test
    public void thePinIsAskedForAgainWhenTheAppComesBackFromTheBackground() {
        Application app = ApplicationProvider.getApplicationContext();
        // As on a device, the libraries' start-up provider (the process lifecycle) runs at process start.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.bradevan.androidx-startup");
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        pinLocked("2580");
        try (ActivityScenario<PinActivity> pin = ActivityScenario.launch(PinActivity.class)) {
            // The right PIN passes the lock first, so the main screen below opens normally.
            pin.onActivity(activity -> type(activity.findViewById(R.id.pin_keyboard), "2580"));
        }
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(activity -> assertFalse(activity.isFinishing()));
            // Calls getNextStartedActivity until it returns null, emptying the queue; the loop
            // body is empty on purpose.
            while (shadowOf(app).getNextStartedActivity() != null) {
                // Only what the return from the background starts is looked at below.
            }
            // The user goes to the home screen and comes back to the app.
            main.moveToState(Lifecycle.State.CREATED);
            // Moving to CREATED stops the activity. The one-second idle gives the process
            // lifecycle time to report the background, which it does after a short delay, before
            // the activity resumes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            main.moveToState(Lifecycle.State.RESUMED);
        }
        // The first activity started after the queue was emptied must be the PIN screen.
        assertEquals(PinActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
