package unnamed;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Whether the PIN lock has been passed since the app came to the foreground. While a lock code is set, screens show
 * their content only once unlocked. The timer and its task belong to a pending change of the
 * state and are cancelled when the user unlocks.
 */
public class LockState extends MainThreadObservable {
    public boolean unlocked;
    public Timer timer;
    public TimerTask timerTask;
    /** Set while returning from another app (e.g. sign-in) must not lock again. */
    public boolean resetPending;

    public LockState() {
    }
}
