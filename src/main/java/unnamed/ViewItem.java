package unnamed;

/** One deferred change of a view: the view's holder and the handler that applies the change. */
public final class ViewItem {
    public final ButtonHolder holder;
    public final ActionHandler handler;

    public ViewItem(ButtonHolder holder, ActionHandler handler) {
        this.holder = holder;
        this.handler = handler;
    }
}
