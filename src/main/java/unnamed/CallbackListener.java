package unnamed;

/** Receives what a Callback2 delivers together with its provider. */
public interface CallbackListener {
}
