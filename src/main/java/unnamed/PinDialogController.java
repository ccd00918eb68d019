/*
 * show inflates the dialog and gives each of the ten digit keys a KeyClickListener carrying its
 * digit, and the delete key one carrying -1. The entry state lives in pin, repeatedPin, firstStep
 * and completed. show must run before any key event, because showStep, onDigit and onRefresh all
 * use view and dots. One main-thread handler carries both the delayed switch to step two and the
 * delayed dismiss.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bradevan.R;
import com.bradevan.data.entities.PinLockState;
import com.bradevan.view.activities.PinLockSetupActivity;

/**
 * The two-step "create PIN" dialog of the PIN lock screen: the user types four digits, then the
 * same four again. When they match, the PIN is stored and the requested lock state is saved; when
 * they differ, the dots shake and both entries start over. Cancelling the dialog leaves the lock
 * off.
 */
public final class PinDialogController implements PinKeyListener {
    public final PinLockSetupActivity activity;
    public final PinLockState state;
    public final boolean signedIn;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Digits of the first step as a string. It never exceeds four characters, because onDigit
     * refuses further digits.
     */
    public String pin = "";
    public String repeatedPin = "";
    public boolean firstStep = true;
    /**
     * Set once both entries match. After that onDigit and onRefresh ignore keys, so taps in the
     * 200 ms before dismiss cannot change the stored PIN.
     */
    public boolean completed = false;
    public AlertDialog dialog;
    public PinDots dots;
    public View view;

    public PinDialogController(PinLockSetupActivity activity, PinLockState state, boolean signedIn) {
        this.activity = activity;
        this.state = state;
        this.signedIn = signedIn;
    }

    public void show() {
        view = activity.getLayoutInflater().inflate(R.layout.create_pin_dialog, null, false);
        dots = new PinDots((ViewGroup) view.findViewById(R.id.dots_box));
        final ViewGroup keyboard = view.findViewById(R.id.pin_keyboard);
        final int[] keyIds = {R.id.no_0, R.id.no_1, R.id.no_2, R.id.no_3, R.id.no_4, R.id.no_5, R.id.no_6,
                R.id.no_7, R.id.no_8, R.id.no_9};
        for (int digit = 0; digit < keyIds.length; digit++) {
            keyboard.findViewById(keyIds[digit]).setOnClickListener(new KeyClickListener(this, digit));
        }
        keyboard.findViewById(R.id.delete).setOnClickListener(new KeyClickListener(this, -1));
        showStep(true);
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        dialog.setOnCancelListener(new DialogCancelListener(0, this));
        dialog.show();
    }

    public void dismiss() {
        // Clearing every pending callback keeps a queued showStep(false) or a second dismiss from
        // running once the dialog is closed.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void showStep(boolean first) {
        firstStep = first;
        view.findViewById(R.id.label_step_1).setVisibility(first ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.label_step_2).setVisibility(first ? View.GONE : View.VISIBLE);
        // Shows the length of whichever entry the step uses. After a mismatch both strings are
        // empty, so zero dots are filled.
        dots.setEnteredDigits(first ? pin.length() : repeatedPin.length());
    }

    @Override
    public void onDigit(int digit) {
        if (completed) {
            return;
        }
        if (firstStep) {
            // While the delayed switch to step two is pending, a fifth tap is dropped here instead
            // of being added.
            if (pin.length() >= 4) {
                return;
            }
            pin = pin + digit;
            dots.setEnteredDigits(pin.length());
            if (pin.length() == 4) {
                // A short pause lets the fourth dot show before the second step starts.
                handler.postDelayed(() -> showStep(false), 200L);
            }
        } else {
            if (repeatedPin.length() >= 4) {
                return;
            }
            repeatedPin = repeatedPin + digit;
            dots.setEnteredDigits(repeatedPin.length());
            if (repeatedPin.length() == 4) {
                // The PIN is written to preferences before the lock state is saved and the options
                // are refreshed.
                if (repeatedPin.equals(pin)) {
                    completed = true;
                    AppPreferences.put(AppPreferences.pin, pin);
                    activity.savePinLockState(state);
                    activity.refreshOptions(state, signedIn);
                    handler.postDelayed(this::dismiss, 200L);
                } else {
                    // Both entries are cleared only when the shake ends. During the shake
                    // repeatedPin still has four digits, so the guard above rejects new taps.
                    dots.shake(new android.view.animation.Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(android.view.animation.Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(android.view.animation.Animation animation) {
                            pin = "";
                            repeatedPin = "";
                            showStep(true);
                        }

                        @Override
                        public void onAnimationRepeat(android.view.animation.Animation animation) {
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        if (completed) {
            return;
        }
        if (firstStep) {
            // Deleting in step one also cancels a pending switch. For example, deleting the fourth
            // digit within 200 ms keeps the user on step one with three dots.
            handler.removeCallbacksAndMessages(null);
            if (!pin.isEmpty()) {
                pin = pin.substring(0, pin.length() - 1);
            }
            dots.setEnteredDigits(pin.length());
        } else {
            // Deleting in step two trims only the repeated entry. The first PIN stays, and this
            // path never returns to step one.
            if (!repeatedPin.isEmpty()) {
                repeatedPin = repeatedPin.substring(0, repeatedPin.length() - 1);
            }
            dots.setEnteredDigits(repeatedPin.length());
        }
    }
}
