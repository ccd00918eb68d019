package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bradevan.data.entities.PinLockState;

import java.util.Timer;

/**
 * The PIN lock store: the chosen lock mode (off, PIN, PIN or fingerprint) in the PIN_LOCK_STATE
 * preference, and the unlock state of this process.
 */
public class ExportBinding extends LockState implements PinLockStore, BackupKey, DefaultLifecycleObserver {
    /** How long a reset keeps the lock from coming back, in ms. */
    public static final long RESET_WINDOW_MS = 60_000L;

    public ExportBinding() {
        mainHandler.post(() -> ProcessLifecycleOwner.get().getLifecycle().addObserver(this));
    }

    /** The app left the foreground: the PIN is asked for again, unless reset() opened a window. */
    @Override
    public void onStop(LifecycleOwner owner) {
        if (!resetPending) {
            unlocked = false;
        }
    }

    public PinLockState getPinLockState() {
        return PinLockState.fromCode(AppPreferences.get(AppPreferences.pinLockState));
    }

    public PinLockState currentState() {
        return getPinLockState();
    }

    public void setPinLockState(PinLockState state) {
        AppPreferences.put(AppPreferences.pinLockState, state.code);
    }

    /**
     * Keeps the lock from coming back while the user is in another app on our behalf (e.g. the
     * sign-in screens); the window closes after RESET_WINDOW_MS.
     */
    public void reset() {
        this.resetPending = true;
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.timer = new Timer("pin-lock-reset", true);
        this.timerTask = new ResetTask(this);
        this.timer.schedule(this.timerTask, RESET_WINDOW_MS);
    }
}
