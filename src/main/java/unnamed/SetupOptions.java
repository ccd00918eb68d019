package unnamed;

/** The handlers a setup uses: the primary one and the fallback. */
public class SetupOptions {
    public Object primaryHandler;
    public Object fallbackHandler;
}
