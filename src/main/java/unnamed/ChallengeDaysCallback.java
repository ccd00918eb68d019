package unnamed;

/** Receives the stored challenge days and hands them to the check. */
public final class ChallengeDaysCallback implements ResultCallback2 {
    public final PurchasesServiceHolder holder;
    public final ResultCallback2 callback;

    public ChallengeDaysCallback(PurchasesServiceHolder holder, ResultCallback2 callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object days) {
        callback.onResult(days);
    }
}
