package unnamed;

/** Hands a failed purchase response to its error callback (run on the main thread). */
public final class ErrorNotifier implements StaticProvidable {
    public final Transformer4 callback;
    public final PurchaseResponse error;
    public final int kind;

    public ErrorNotifier(Transformer4 callback, PurchaseResponse error, int kind) {
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.callback.transform(this.error);
        return UnitValue.UNIT;
    }
}
