package unnamed;

/** Lazily builds a value by calling a function reference (kind 2: the paywall warmer). */
public final class InitializerFunction implements StaticProvidable {
    public final int kind;
    public final FunctionRef function;

    public InitializerFunction(int kind, FunctionRef function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object invoke() {
        return function.invoke();
    }
}
