package unnamed;

import java.util.List;

/**
 * One run of token verification: the handler running it, the callback told the outcome of the
 * restore, and every stored token (including the ones not verified).
 */
public final class VerifyState implements VerifyCallback {
    public final PremiumRestoreHandler owner;
    public final ResultCallback callback;
    public final List tokens;

    public VerifyState(PremiumRestoreHandler owner, ResultCallback callback, List tokens) {
        this.owner = owner;
        this.callback = callback;
        this.tokens = tokens;
    }
}
