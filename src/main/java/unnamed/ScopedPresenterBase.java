/*
 * Base module built from a ScopeConfig. It passes the config's owner to BaseModule and keeps the
 * whole config, which must be non-null.
 */
package unnamed;

public abstract class ScopedPresenterBase extends BaseModule {
    public final ScopeConfig config;

    public ScopedPresenterBase(ScopeConfig config) {
        super(config.owner);
        this.config = config;
    }
}
