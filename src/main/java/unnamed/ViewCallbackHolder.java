package unnamed;

/** A view's holder with the callback its clicks go to. */
public class ViewCallbackHolder {
    public final Object callback;

    public ViewCallbackHolder(Object callback) {
        this.callback = callback;
    }
}
