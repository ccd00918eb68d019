package unnamed;

/**
 * Two shared providers, created once at class load and reused everywhere.
 */
public abstract class Scopes {

    public static final ScopeProvider ioScope = new ScopeProvider(MinIntFunction.MIN);
    public static final ScopeProvider mainScope =new ScopeProvider(MaxFunction.INSTANCE);
}
