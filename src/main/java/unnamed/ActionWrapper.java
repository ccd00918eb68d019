package unnamed;

/** An action run on demand: kind 19 reloads a provider; other kinds run the wrapped function. */
public final class ActionWrapper implements StaticProvidable {
    public final int kind;
    public final Object target;

    public ActionWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
                ((ProviderImpl) target).load();
                return UnitValue.UNIT;
            default:
                return ((kotlin.jvm.functions.Function0) target).invoke();
        }
    }
}
