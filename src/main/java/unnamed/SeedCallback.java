package unnamed;

/** Goes on with token verification, with the restore's own arguments, once seeding has ended. */
public final class SeedCallback implements ResultCallback {
    public final PremiumRestoreHandler owner;
    public final boolean forced;
    public final String excludedToken;
    public final ResultCallback callback;

    public SeedCallback(PremiumRestoreHandler owner, boolean forced, String excludedToken, ResultCallback callback) {
        this.owner = owner;
        this.forced = forced;
        this.excludedToken = excludedToken;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        this.owner.verifyTokens(this.forced, this.excludedToken, this.callback);
    }
}
