package unnamed;

/** Base of the descriptions of back callbacks. */
public abstract class CallbackInfoBase implements StateContext {
}
