package unnamed;

/** A provider and the source node it reads from. */
public final class ProviderSetup {
    public final Provider provider;
    public final SourceNode source;

    public ProviderSetup(Provider provider, SourceNode source) {
        this.provider = provider;
        this.source = source;
    }
}
