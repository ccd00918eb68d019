package unnamed;

/** Told the checked photo file (onSuccess) or why it cannot be used (onFailure). */
public interface PhotoResultCallback extends ResultCallback {
}
