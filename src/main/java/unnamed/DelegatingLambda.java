package unnamed;

/**
 * A function object that hands its call on to another one. Kinds 6, 7 and 8 deliver a stored
 * result (customer info, an error, a purchase result) to a stored callback when run, e.g. on the
 * main thread.
 */
public class DelegatingLambda implements StaticProvidable {
    public final int kind;
    public final Object target;
    public final Object value;

    public DelegatingLambda(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6:
            case 7:
            case 8: {
                // A refresh without a callback (PurchaseSyncHandler built with null) delivers to nobody.
                Transformer4 callback = (Transformer4) this.target;
                if (callback != null) {
                    callback.transform(this.value);
                }
                return UnitValue.UNIT;
            }
            default:
                throw new IllegalStateException("DelegatingLambda kind " + this.kind + " is not written");
        }
    }
}
