/*
 * Runnable that carries a text update for later execution. Kind 0 calls the presenter's
 * updateText, and any other kind forwards the text to the handler kept in the presenter's state.
 */
package unnamed;

public final class TextCallRunnable implements Runnable {
    public final TextPresenter presenter;
    public final int position;
    public final CharSequence text;
    public final int kind;

    public TextCallRunnable(TextPresenter presenter, int position, CharSequence text, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.position = position;
        this.text = text;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CharSequence text = this.text;
        int position = this.position;
        TextPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                presenter.updateText(position, text);
                return;
            default:
                PresenterState state = presenter.state;
                CommonUtils handler = state.handler;
                // The handler is created on first use as a BillingHelper and stored in the state,
                // so later events reuse it.
                if (handler == null) {
                    handler = new BillingHelper();
                    state.handler = handler;
                }
                handler.onTextEvent(position, text);
                return;
        }
    }
}
