package unnamed;

/** What a dialog's confirming (or other) button does. */
public interface ConfirmAction extends Runnable {
}
