package unnamed;

/**
 * Module key of the PIN lock store (ExportBinding): the chosen lock mode (PIN_LOCK_STATE), and
 * whether the app has been unlocked in this process (ComponentHost.isLocked asks it).
 */
public interface PinLockStore {
}
