package unnamed;

/** Base of the app's callback interfaces that carry no method of their own. */
public interface CallbackBase {
}
